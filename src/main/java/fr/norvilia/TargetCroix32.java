/*
 * Shows one image on the board cell whose vertical index is Xa and horizontal index is Ya for four
 * ticks, then removes itself. The constructor loads the image and starts a ThreadANG that calls
 * update and repaint with 30 ms sleeps between them. Each update copies the window size into
 * Plateaubis's shared static fields, recomputes the board corner and moves the component onto its
 * cell.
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

public class TargetCroix32 extends JComponent{

	private static final int CANVAS_WIDTH = 72;  
	/**
	 * Read once, when the class is initialised, so later changes to Plateaubis.hautmin do not
	 * reach it.
	 */
	private static final int CANVAS_HEIGHT =  Plateaubis.hautmin;

	// target image
	private String[] imgFilenames = {"drawable/imgjaune.png"};
	private Image[] imgFrames; // loaded frames

	private int currentFrame = 0;

	private int frameRate = 33;  // frames per second

	private double x, y;           // initial (x, y) location of the target
	private double speed = 5.0;    // increment of tps per tick

	private boolean stop = false;
	private int tps = 0;
	/**
	 * The animation thread of this instance; update interrupts it.
	 */
	public Thread threadANG;


	private AffineTransform transform = new AffineTransform();

	private int Xang,Yang;

	// constructeur
	public TargetCroix32(int Xa, int Ya) {
		Xang = Xa;
		Yang = Ya;
		// Cells are 90 pixels apart: xcoin 100, ycoin 50, Xa 1 and Ya 2 give x 294 and y 175, the
		// same spot update passes to setLocation.
		x = Plateaubis.xcoin + 14 +  Yang*90 ;
		y = Plateaubis.ycoin + 35 +  Xang*90 ;
		loadImages(imgFilenames);

		threadANG = new ThreadANG(); // Start animation thread
		threadANG.start();
		setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));  
	}

	// load the images of the target
	private void loadImages(String[] imgFileNames) {
		int numFrames = imgFileNames.length;
		imgFrames = new Image[numFrames];

		URL imgUrl = null;
		for (int i = 0; i < numFrames; ++i) {
			imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
			if (imgUrl == null) {
				System.err.println("Couldn't find file: " + imgFileNames[i]);
			} else {
				try {
					imgFrames[i] = ImageIO.read(imgUrl);
				} catch (IOException ex) {
					ex.printStackTrace();
				} 
			}
		}
	}


	public void update() {

		Dimension dim = Univers33.fenetre.getSize();		
		Plateaubis.largmin = dim.width;
		Plateaubis.hautmin = dim.height;
		// Half the spare width beside largminn, made positive: width 1000 and largminn 720 give
		// 140, and width 600 gives 60.
		Plateaubis.xcoin = Math.abs((int)Math.floor((Plateaubis.largmin - Plateaubis.largminn)/2));
		Plateaubis.ycoin = (int)Math.floor((Plateaubis.hautmin - Plateaubis.largminn)/2) + 33;  

		// Follow the board when the window is resized
		setLocation(Plateaubis.xcoin + 14 +  Yang*90, Plateaubis.ycoin + 35 +  Xang*90); 
		// tps runs 5, 10, 15, 20, so removal comes on the fourth tick, after three 30 ms sleeps.
		tps = (int)(tps + speed);  

		// remove the target after a few ticks
		if (tps > 15 && !stop) {
			stop = true ;
			// Called from the animation thread, so the flag is already set when run reaches sleep,
			// which throws and ends the loop; stop blocks a second removal.
			threadANG.interrupt();
			// Swing's component tree is changed on the event dispatch thread.
			EventQueue.invokeLater(() -> {
				Fenetrebis.pan.remove(this);
				Fenetrebis.pan.revalidate(); 
			});
		}	  
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		setBackground(Color.WHITE);
		Graphics2D g2d = (Graphics2D)g;

		g2d.drawImage(imgFrames[currentFrame], transform, null);
	}

	// animation thread
	class ThreadANG extends Thread {
		public void run() {
			try {
				while (!interrupted()) {
					update();
					repaint();
					Thread.sleep(1000/frameRate);
				}
			} catch (InterruptedException e) {}
		}
	}

}
