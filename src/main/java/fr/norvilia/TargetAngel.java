/*
 * Animates one sprite rising from a board cell off the top of the window, then removes it from the
 * board panel. A thread started in the constructor calls update about every 30 ms (1000 / 33 in
 * integer arithmetic) and then asks for a repaint. update refreshes the Plateaubis layout fields,
 * keeps the component over its column and moves the image up 5 pixels. paintComponent draws the
 * image at that height.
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

public class TargetAngel extends JComponent
{
	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames;
	private Image[] imgFrames;
	private int currentFrame;
	private int frameRate;
	private double x, y;
	private double speed;
	private boolean stop;
	/**
	 * The animation thread of this instance; update interrupts it.
	 */
	public Thread threadANG;
	
	private AffineTransform transform = new AffineTransform();
	
	private int Xang;
	private int Yang;
	public TargetAngel (int Xa, int Ya)
	{
		imgFilenames = new String[] {
				"drawable/angegardienne1.png"};
		currentFrame = 0;
		frameRate = 33; 
		speed = 5;
		stop = false;
		 Xang=Xa;
		 Yang=Ya;
		 x = Plateaubis.xcoin+14+Yang*90;
		 // Starts at the cell's top edge: Xa selects the row, with rows 90 pixels apart starting
		 // 35 below ycoin; Ya selects the column in the same way, through setLocation in update.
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
		
				// Recomputed each tick so the sprite stays over its column when the window is
				// resized; y is then the only coordinate that moves.
				setLocation(Plateaubis.xcoin+14+Yang*90,0);
		
		
		
		
		y -= speed;
		
		// The stop flag makes the removal happen only once, even if update runs again before the
		// interrupt ends the loop.
		if ((y < -100) &&(stop==false)){
			
		stop=true;
			
		threadANG.interrupt();
			// Removal is queued on the event thread because this code runs on the animation
			// thread.
			EventQueue.invokeLater(() -> {
				Fenetrebis.pan.remove(this);
				Fenetrebis.pan.revalidate();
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
	

	class ThreadANG extends Thread
	{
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
