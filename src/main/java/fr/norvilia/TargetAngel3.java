/*
 * Draws one image that climbs from a board cell and vanishes past the top edge, then detaches from
 * the shared panel. The constructor derives a vertical offset from the row index, loads the image
 * as a classpath resource and starts a thread. Every 30 ms that thread calls update, which rereads
 * the window size into shared layout fields and decreases the offset by 5, then repaint, which
 * draws the image at that offset. When the offset falls below -100, update interrupts the thread
 * and queues the component's removal.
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

public class TargetAngel3 extends JComponent {

	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames = new String[] { "drawable/angegardienne3.png" };
	private Image[] imgFrames;
	private int currentFrame = 0;
	private int frameRate = 33; // images par seconde
	private double x,y;
	private double speed = 5;
	private boolean stop =false;
	public Thread threadANG;
	private AffineTransform transform = new AffineTransform();
	private int Xang,Yang;
	
	public TargetAngel3(int Xa,int Ya) 
	{
		Xang=Xa;
		Yang=Ya;
		x=Plateaubis.xcoin+14+(Yang*90);
		// Rows are 90 pixels apart, so row 0 starts 35 pixels below ycoin and row 3 starts 305
		// below it.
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
		setLocation(Plateaubis.xcoin+14+(Yang*90),0);
		y-=speed;
		if(y<-100)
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
			transform.setToIdentity();
			transform.translate(0, y);
			g2d.drawImage(imgFrames[currentFrame], transform, null);
		}
		
		class ThreadANG extends Thread {
			 
			public void run() {
				try {
					// interrupted() tests and clears the flag; an interrupt that arrives during
					// sleep ends the loop through the empty catch instead, so either way run
					// returns.
					while (!interrupted()) {
						update();
						repaint();
						// 1000/33 truncates to 30, giving about 33 ticks a second.
						sleep(1000 / frameRate);
						}
					} 
				catch (InterruptedException e) {
				}
			}
 
		}


}
