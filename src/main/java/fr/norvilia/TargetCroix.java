/*
 * Shows one image fixed on a board cell for a brief moment and then removes it from the panel. The
 * constructor loads the image and starts an inner thread that calls update then repaint every 30
 * ms. update recomputes shared layout values from the window size, moves the component onto the
 * cell and adds 5 to a tick counter. Once the counter passes 15, update stops the thread and
 * queues the component's removal on the event thread.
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

public class TargetCroix extends JComponent {

	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames = new String[] { "drawable/croix.png" };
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
	
	public TargetCroix(int Xa,int Ya) 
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
		setLocation(Plateaubis.xcoin+14+(Yang*90),Plateaubis.ycoin+35+(Xang*90));
		// tps is an int, so the compound assignment narrows the double sum. It runs 5, 10, 15, 20,
		// and the fourth tick, about 120 ms in, passes the limit.
		tps+=speed;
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
			// transform is never changed from identity here, so the image is drawn at the
			// component's top-left, which update has placed on the cell.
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
