/*
 * Shows one image that rises from a board cell until it passes above the top, then takes itself
 * off the shared panel. The constructor turns the cell indices into a start offset, loads the
 * image from the classpath and starts the inner thread, which calls update then repaint about 33
 * times a second. update refreshes shared layout values from the window size, pins the component
 * to the top of the cell's column and lowers the offset. paintComponent draws the image shifted
 * down by that offset, so the sprite moves while the component stays put.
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

public class TargetAngel27 extends JComponent {

	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames = new String[] { "drawable/angegardienne27.png" };
	private Image[] imgFrames;
	private int currentFrame = 0;
	private int frameRate = 33; // images par seconde
	private double x,y;
	private double speed = 5;
	private boolean stop =false;
	public Thread threadANG;
	private AffineTransform transform = new AffineTransform();
	private int Xang,Yang;
	
	public TargetAngel27(int Xa,int Ya) 
	{
		Xang=Xa;
		Yang=Ya;
		x=Plateaubis.xcoin+14+(Yang*90);
		// Xang picks the row at 90 pixels per cell, so Xang=2 starts the image at ycoin+215.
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
		// The subtraction and halving are integer operations done before floor: width 1000 gives
		// (1000-462)/2 = 269, while width 400 gives -31, which abs turns into 31.
		Plateaubis.xcoin=Math.abs((int) Math.floor((Plateaubis.largmin-286-176)/2));
		Plateaubis.ycoin=(int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
		setLocation(Plateaubis.xcoin+14+(Yang*90),0);
		y-=speed;
		// Starting at y=400 and losing 5 per tick, y first drops below -100 on tick 101, about
		// three seconds in.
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
