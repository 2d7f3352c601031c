/*
 * Shows an image rising from a board cell up and off the screen. A thread calls update and then
 * repaint about every 30 ms. Each update moves the image 5 px upward. Once the image passes 100 px
 * above the top, the component removes itself from the board panel on the event thread and
 * re-enables clicks.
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

public class AssompVM extends JComponent {

	private static final int CANVAS_WIDTH = 72;
	/**
	 * Read once when the class initialises, so later changes to hautmin do not affect it.
	 */
	private static final int CANVAS_HEIGHT = Plateaubis.hautmin;

	private String[] imgFilenames = { "drawable/u33.png" };
	private Image[] imgFrames;
	private int currentFrame = 0;

	private int frameRate = 33;

	private double x;
	private double y;
	private double speed = 5;

	private boolean stop = false;

	private Thread threadANG;

	private AffineTransform transform = new AffineTransform();
	private int Xang;
	private int Yang;

	/**
	 * Xa is the grid row and sets the starting y; Ya is the column and sets the horizontal
	 * placement, using the 90-px cell pitch.
	 */
	public AssompVM(int Xa, int Ya) {
		Xang = Xa;
		Yang = Ya;
		x = Plateaubis.xcoin + 14 + Yang * 90;
		y = Plateaubis.ycoin + 35 + Xang * 90;

		loadImages(imgFilenames);
		threadANG = new ThreadANG();
		threadANG.start();
		setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));
	}

	private void loadImages(String[] imgFileNames) {
		int numFrames = imgFileNames.length;
		imgFrames = new Image[numFrames];
		URL imgUrl = null;
		for (int i = 0; i < numFrames; i++) {
			imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
			if (imgUrl == null){
				System.err.println("Couldn't find file: " + imgFileNames[i]);
				}
			else {
				try {
					imgFrames[i] = ImageIO.read(imgUrl);
				} catch (IOException ex) {
					ex.printStackTrace();}
			}
		}
	}

	public void update() {
		Dimension dim=Univers33.fenetre.getSize();
		Plateaubis.largmin = dim.width;
		Plateaubis.hautmin = dim.height;
		Plateaubis.xcoin = Math.abs((int) Math
				.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));
		Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn) / 2) + 33;

		// The component stays at the column's x and the top of the panel; the vertical motion
		// comes only from the translation in paintComponent.
		setLocation(
				Plateaubis.xcoin + 14 + Yang * 90, 0);

		// Move the image upward; remove the component once it has left the screen
		y -= speed;

		// For example, a row-2 cell with ycoin 100 starts at y = 315. It passes -100 after 84
		// ticks, about 2.5 s. The stop flag keeps the removal from being queued twice.
		if (y < -100 && !stop) {
			stop = true;
			threadANG.interrupt();
			EventQueue.invokeLater(() -> {
				Fenetrebis.pan.remove(this);
				Fenetrebis.pan.revalidate();
				Plateaubis.clickable = true;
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

	class ThreadANG extends Thread {
		@Override
		public void run() {
			try {
				while (!interrupted()) {
					update();
					repaint();
					// Integer division makes this a 30 ms sleep.
					Thread.sleep(1000 / frameRate);
				}
			} catch (InterruptedException e) {
			}
		}
	}
}
