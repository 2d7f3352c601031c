/*
 * Draws one rose image that falls and slowly turns over the board. It starts no thread of its own.
 * Each call to update refreshes the shared layout in Plateaubis, moves the rose down and rotates
 * it. Once the rose is low enough, update interrupts the ThreadRoses passed to the constructor.
 * The constructor also clears Plateaubis.clickable.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.net.URL;

import javax.swing.JComponent;

public class RosesTherese extends JComponent
{
	/**
	 * Board width plus 72 pixels, fixed when the class is initialised.
	 */
	private static final int CANVAS_WIDTH = Plateaubis.largminn+72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames;
	private Image[] imgFrames;
	private int currentFrame;
	private int frameRate;
	private double x, y;
	private double speed;
	private boolean stop;
	
	private AffineTransform transform = new AffineTransform();
	
	int Xpos;
	
	double theta;
	ThreadRoses threadRose;
	public RosesTherese (ThreadRoses threadR,int Rose,int posX)
	{
		Plateaubis.clickable=false;
		imgFilenames = new String[] {
				 "drawable/rose.png","drawable/rose30.png","drawable/rose60.png","drawable/rose90.png","drawable/rose120.png","drawable/rosedebout.png"};
		frameRate = 33;
		  x = 0;
		  y = 0;
		speed = 3;
		stop = false;
		loadImages(imgFilenames);
		// Picks one of the six images by index, so Rose must be 0 to 5; any other value throws
		// when the component paints.
		currentFrame =Rose;
		Xpos = posX;
		threadRose = threadR;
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
		
				setLocation(Plateaubis.xcoin,0);
		
		
		y += speed;
		theta += 0.01;
		
		// stop the falling rose once it has passed the bottom of the board
		if ((y -216>=Plateaubis.ycoin+35+360)&&(stop==false)){
			stop=true;
			threadRose.interrupt();
			
		}
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		setBackground(Color.WHITE);
		Graphics2D g2d = (Graphics2D) g;
		
		transform.setToIdentity();
		transform.translate(Xpos, y-144);
		// Rotation is applied after the translation, so the image turns about its own top-left
		// corner at (Xpos, y - 144), gaining 0.01 rad per update.
		transform.rotate(theta);
		
		
		
		g2d.drawImage(imgFrames[currentFrame], transform, null);
		
	}
	

}
