/*
 * Plays one rising image from a board cell while board clicks are blocked, and lifts the block
 * once the image has left the top. The constructor sets Plateaubis.clickable to false, turns the
 * cell indices into a start offset, loads the image and starts a thread at priority 6, one above
 * the normal 5. That thread calls update and repaint every 30 ms. update refreshes shared layout
 * values from the window size and lowers the offset by 5. Once the offset is under -100, it stops
 * the thread, queues removal from the panel and sets clickable back to true.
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

public class TargetAngelRCr extends JComponent {

	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String[] imgFilenames = new String[] { "drawable/ressuscitate1.png" };
	private Image[] imgFrames;
	private int currentFrame = 0;
	private int frameRate = 33; // images par seconde
	private double x,y;
	private double speed = 5;
	private boolean stop =false;
	public Thread threadResu;
	private AffineTransform transform = new AffineTransform();
	private int Xang,Yang;
	
	public TargetAngelRCr(int Xa,int Ya) 
	{
		Plateaubis.clickable=false;
		Xang=Xa;
		Yang=Ya;
		x=Plateaubis.xcoin+14+(Yang*90);
		y=Plateaubis.ycoin+35+(Xang*90);
		loadImages(imgFilenames);
		threadResu=new ThreadResu();
		threadResu.setPriority(6);
		threadResu.start();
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
				threadResu.interrupt();
				EventQueue.invokeLater(() -> {
					Fenetrebis.pan.remove(this);
					Fenetrebis.pan.revalidate();
				});
				// clickable turns true here on the animation thread, which may happen before the
				// queued removal has run on the event thread.
				Plateaubis.clickable=true;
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
		
		class ThreadResu extends Thread {
			 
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
