/*
 * Animates one sprite rising from a board cell off the top of the window, then swaps the board
 * panel for the final AnnimZ animation. The constructor starts a thread that, about every 30 ms,
 * calls update and then requests a repaint. update refreshes the shared layout fields in
 * Plateaubis, keeps the component over its column and moves the image up. paintComponent draws the
 * image at the current height.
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

import javax.swing.JComponent;

public class Licorne extends JComponent
{
	private static final int CANVAS_WIDTH = 72;
	/**
	 * Read once when the class is initialised, so later changes to Plateaubis.hautmin do not
	 * resize instances.
	 */
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames;
	private Image[] imgFrames;
	private int currentFrame;
	private int frameRate;
	private double x, y;
	private double speed;
	private boolean stop;
	/**
	 * Static, so each new instance replaces the thread that update later interrupts.
	 */
	public static Thread threadANG;
	
	private AffineTransform transform = new AffineTransform();
	
	private int Xang;
	private int Yang;
	public Licorne (int Xa, int Ya)
	{
		imgFilenames = new String[] {
				"drawable/lalicorne.png"};
		currentFrame = 0;
		frameRate = 33; 
		speed = 5;
		stop = false;
		 Xang=Xa;
		 Yang=Ya;
		 x = Plateaubis.xcoin+14+Yang*90;
		 // Starts at the cell's top: with ycoin 100 and Xa 2, y is 315, and at 5 pixels per tick
		 // it passes -100 after 84 ticks, about 2.5 s.
		 y = Plateaubis.ycoin+35+Xang*90;
		
		
		
		loadImages(imgFilenames);
		
		threadANG = new ThreadANG();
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
				System.err.println("Couldn't find file: "
						+ imgFileNames[i]);
			}
			else
			{
				try
				{
					imgFrames[i] = javax.imageio.ImageIO.read(imgUrl);
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}
	
	public void update(){

		Dimension dim = Univers33.fenetre.getSize();
		
		
		Plateaubis.largmin = dim.width;
		Plateaubis.hautmin = dim.height;
		
		Plateaubis.xcoin =  Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));
		Plateaubis.ycoin = (int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
		
				setLocation(Plateaubis.xcoin+14+Yang*90,0);
		
		
		
		y -= speed;
		
		
		// once off screen, hand over to the final animation
		if ((y < -100) &&(stop==false)){
		
			stop=true;
			
			Univers33.fenetre.setResizable(false);

			
			// When threadANG is the thread running this update, setting its interrupt flag makes
			// the following sleep throw, which ends the loop.
			threadANG.interrupt();
			EventQueue.invokeLater(() -> {
				Fenetrebis.pan.remove(this);
				Fenetrebis.pan.revalidate();

				// Sized from the window dimensions that this update has just stored in Plateaubis.
				AnnimZ AnnimZ1 = new AnnimZ(Plateaubis.largmin, Plateaubis.hautmin);
				Univers33.fenetre.remove(Fenetrebis.pan);
				Univers33.fenetre.add(AnnimZ1);
			});
		}
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		setBackground(Color.WHITE);
		Graphics2D g2d = (Graphics2D) g;
		
		transform.setToIdentity();
		transform.translate(0, y);
		
		
		
		g2d.drawImage(imgFrames[currentFrame], transform, null);
		
	}
	
	class ThreadANG extends Thread	{
		@Override
		public void run()
		{
			try
			{
				while (!interrupted())
				{
					update();
					repaint();

					Thread.sleep(1000 / frameRate);
				}
			}
			catch (InterruptedException e)
			{
			}
		}
	}
}
