/*
 * Animates one sprite rising up a board column until it is past the top, then takes it off the
 * shared panel. The constructor places it by row and column, loads its image and starts its own
 * thread. That thread calls update and repaint, sleeping 30 ms between ticks, and paintComponent
 * draws the image at height y.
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

public class TargetAngel24 extends JComponent {
	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;

	private String[] imgFilenames = {
		"drawable/angegardienne24.png"
	};

	private Image imgFrames[];

	private int currentFrame = 0;
	
	private int frameRate = 33;

	private double x;
	
	private double y;
	
	private double speed = 5.0;
	
	private boolean stop = false;
	
	/**
	 * The animation thread of this instance; update interrupts it.
	 */
	public Thread threadANG;
	
	private AffineTransform transform = new AffineTransform();
	
	private int Xang;
	private int Yang;
	
	public TargetAngel24 (int Xa, int Ya) {
		Xang = Xa;
		Yang = Ya;
		
		x = Plateaubis.xcoin+14+Yang*90;
		// Row Xang sets y on a 90-pixel grid: ycoin 100 and Xang 2 give 100+35+180 = 315.
		y = Plateaubis.ycoin+35+Xang*90;
		
		
		loadImages(imgFilenames);
		threadANG = new ThreadANG();
		threadANG.start();
		setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));
	}
	
	
	
	private void loadImages(String imgFileNames[]) {
		int numFrames = imgFileNames.length;
		imgFrames = new Image[numFrames];
		
		URL imgUrl = null;
		
		for (int i = 0; i < numFrames; i++) {
			imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
			if (imgUrl == null) {
				System.err.println("Couldn't find file: " + imgFileNames[i]);
			}else{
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
		
		// Re-derives the board offsets from the window size on every tick, writing the shared
		// Plateaubis fields.
		Plateaubis.xcoin = Math.abs((int) Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));
		Plateaubis.ycoin = (int) (Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2))+33;
		
		// Pins the component to the panel top in column Yang; the height on screen comes from y
		// alone.
		setLocation((Plateaubis.xcoin+14+Yang*90),0);
			
		y -= speed;
		// Decreasing by 5 a tick, a start of y = 315 first drops below -100 on the 84th tick, at
		// -105.
		if (y < -100 && !stop) {
			stop = true;
			// Interrupting its own thread makes the next sleep throw, which ends run; the panel
			// removal is posted to the event thread.
			threadANG.interrupt();
			EventQueue.invokeLater(() -> {
				Fenetrebis.pan.remove(this);
				Fenetrebis.pan.revalidate();
			});
		}
		
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		setBackground(Color.WHITE);

		Graphics2D g2d = (Graphics2D) g;

		transform.setToIdentity();
		// Only a vertical shift, so the image always sits at the component's left edge.
		transform.translate(0, y);
		g2d.drawImage(imgFrames[currentFrame], transform, null);

	}
	
	class ThreadANG extends Thread {

		public void run() {
			try {
				while (!interrupted()) {
					update();
					repaint();
					Thread.sleep(1000/frameRate);
				}
			} catch (InterruptedException ex) {
			}

		}
	}
		
	


}
