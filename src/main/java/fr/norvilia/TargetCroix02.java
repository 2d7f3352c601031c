/*
 * Flashes a single image on one cell of the board and takes it away after a few ticks. The
 * constructor reads the image from the classpath and starts a thread that calls update and repaint
 * with a 30 ms pause. Each update copies the window size into shared layout fields, recomputes the
 * board corner and sets the component's location to the cell. It also counts time in steps of 5,
 * and once the count is past 15 it interrupts the thread and schedules removal from the panel.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public class TargetCroix02 extends JComponent {

	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames = new String[] { "drawable/imgjau.png" };
	private Image[] imgFrames;
	private int currentFrame = 0;
	private int frameRate = 33; // images par seconde
	private double x,y;
	private double speed = 5;
	private boolean stop =false;
	private int tps=0;
	public Thread threadANG;
	private AffineTransform transform = new AffineTransform();
	private int Xang,Yang;
	
	public TargetCroix02(int Xa,int Ya) 
	{
		Xang=Xa;
		Yang=Ya;
		x=Plateaubis.xcoin+14+(Yang*90);
		y=Plateaubis.ycoin+35+(Xang*90);
		loadImages(imgFilenames);
		threadANG=new ThreadANG() ;
		threadANG.start();
		setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));
	}
	
	private void loadImages(String[] imgFileNames) 
	{

		int numFrames = imgFileNames.length;
		imgFrames = new Image[numFrames];

		URL imgUrl = null;

		for (int i = 0; i < numFrames; i++) 
		{
			imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
			if (imgUrl == null) 
			{
				System.err.println("Couldn't find file: " + imgFileNames[i]);
			} 
			else 
			{
				try
				{
					imgFrames[i] = ImageIO.read(imgUrl);
				} 
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}
	
	public void update() 
	{
		Dimension dim= Univers33.fenetre.getSize();
		Plateaubis.largmin= dim.width;
		Plateaubis.hautmin=dim.height; 
		Plateaubis.xcoin=Math.abs((int) Math.floor((Plateaubis.largmin-286-176)/2));
		Plateaubis.ycoin=(int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
		// Both coordinates follow the cell, 90 pixels apart: cell (1,2) sits at xcoin+194,
		// ycoin+125.
		setLocation(Plateaubis.xcoin+14+(Yang*90),Plateaubis.ycoin+35+(Xang*90));
		tps+=speed;
		// With tps growing by 5 per tick, the limit is first passed on the fourth tick, at 20.
		if(tps>15)
		{
			if(stop==false)
				{
				stop=true;
				threadANG.interrupt();
				EventQueue.invokeLater(() -> {
					Fenetrebis.pan.remove(this);
					Fenetrebis.pan.revalidate();
				});
				}
		}
	}
		
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			setBackground(Color.WHITE);
			Graphics2D g2d = (Graphics2D) g;
			// With an identity transform, the image sits at the component's origin, so its screen
			// position comes only from setLocation in update.
			g2d.drawImage(imgFrames[currentFrame], transform, null);
		}
		
		class ThreadANG extends Thread {
			 
			public void run() {
				try {
					while (!interrupted()) {
						update();
						repaint();
						sleep(1000 / frameRate);
						}
					} 
				catch (InterruptedException e) {
				}
			}
 
		}


}
