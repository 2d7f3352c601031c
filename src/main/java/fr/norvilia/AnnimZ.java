/*
 * Shows a victory image that zooms in over a gold background, then ends the game with a cascade of
 * roses. A background thread calls update and then repaint about every 30 ms, and each update
 * grows the shared scale factor until the image is 72% of the window height. At that point the
 * thread pauses for about a second and queues the panel's removal and the game-end call on the
 * event thread. It then starts 72 rose threads with random delays, and finally queues replacing
 * the board's contents with the angel animation over a black wall.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.net.URL;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class AnnimZ extends JPanel {

	/**
	 * Images are loaded before the thread starts because both paint and update index into
	 * imgFrames.
	 */
	public AnnimZ(int la, int ha) {
		Plateaubis.largmin = la;
		Plateaubis.hautmin = ha;
		setBackground(Color.BLACK);
		setBounds(0, 0, Fenetrebis.larg, Fenetrebis.haut);
		loadImages(imgFilenames);
		threadTitre=new ThreadTitre();
		threadTitre.setPriority(8);
		threadTitre.start();
		
	}

	/**
	 * Static, so it is shared by every instance and not reset by the constructor. It starts at 0.1
	 * and grows by 0.01 per tick.
	 */
	public static double sidell = 0.1; 

	static Font f;
	LinearGradientPaint gradientb;
	public static int fonta;
	public static float facteur = 0.85f;

	private LinearGradientPaint gradient;
	private LinearGradientPaint gradientA;

	/**
	 * Once set, it sends update straight to the end branch and keeps the roses from being launched
	 * again.
	 */
	private boolean stop;

	ThreadTitre threadTitre;

	/**
	 * Index 0 is the French image and index 1 the English one.
	 */
	private String[] imgFilenames = {"drawable/poursuis.png",
			"drawable/poursuiseng.png"};
	private Image[] imgFrames;
	private int currentFrame = 0;

	private AffineTransform transform = new AffineTransform();

	/**
	 * Filled in three batches of 24 when the zoom ends.
	 */
	RosesTherese rosesTherese[] = new RosesTherese[72];
	ThreadRoses threadRoses[] = new ThreadRoses[72];
	
	@Override
	public void paint(Graphics ga) {
		super.paintComponent(ga);
		ga.setColor(Color.WHITE);

		// Draws on ga itself, so the antialiasing hint stays set on the caller's Graphics.
		Graphics2D g2d = (Graphics2D) ga;
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// Recomputed here because the ellipses below are positioned from it.
		Plateaubis.xcoin = Math.abs((int) Math
				.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));

		gradientb = new LinearGradientPaint(new Point(0, Plateaubis.hautmin),
				new Point(Plateaubis.largmin, 0), new float[] { 0f, 0.5f, 1f },
				new Color[] { new Color(255, 255, 207, 200), Color.YELLOW,
						new Color(255, 255, 207, 200) }

		);

		// The height is at least 1233 px, so the layers cover more than a short window.
		int hauteur = Math.max(1233, Plateaubis.hautmin);

		// Layers are drawn in order: a yellow diagonal, an opaque white fill, a gold-and-white
		// diagonal, a central white glow, then three gold glows clipped to 738-px-wide ellipses.
		g2d.setPaint(gradientb);
		g2d.fillRect(0, 0, Plateaubis.largmin, hauteur);

		gradientA = new LinearGradientPaint(new Point(0, 0), new Point(
				Plateaubis.largmin, hauteur),
				new float[] { 0f, 0.5f, 1f },
				new Color[] { new Color(255, 255, 255, 255),
						new Color(255, 255, 255, 255),
						new Color(255, 255, 255, 255) },
				MultipleGradientPaint.CycleMethod.REFLECT);

		gradient = new LinearGradientPaint(new Point(0, hauteur), new Point(
				Plateaubis.largmin, 0), new float[] { 0f, 0.5f, 1f },
				new Color[] { new Color(255, 215, 0, 255),
						new Color(255, 255, 255, 200),
						new Color(255, 215, 0, 255) },
				MultipleGradientPaint.CycleMethod.REFLECT);

		g2d.setPaint(gradientA);
		g2d.fillRect(0, 0, Plateaubis.largmin, hauteur);

		g2d.setPaint(gradient);
		g2d.fillRect(0, 0, Plateaubis.largmin, hauteur);

		float Radiusa = 333f;

		RadialGradientPaint Ra = new RadialGradientPaint(Plateaubis.largmin / 2,
				hauteur / 2, Radiusa, new float[] { 0f, 0.5f, 1f },
				new Color[] { new Color(255, 255, 255, 255),
						new Color(255, 255, 255, 0),
						new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.NO_CYCLE);
		g2d.setPaint(Ra);
		g2d.fillRect(0, 0, Plateaubis.largmin, hauteur);

		float Radius = 333f;
		RadialGradientPaint R = new RadialGradientPaint(
				Plateaubis.largmin / 2 - 150, hauteur / 2 + 150, Radius,
				new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1f },
				new Color[] { new Color(255, 255, 255),
						new Color(255, 255, 0, 100),
						new Color(255, 255, 255, 200),
						new Color(255, 215, 0, 100),
						new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.REFLECT);
		g2d.setPaint(R);
		Ellipse2D.Double Circle = new Ellipse2D.Double(Plateaubis.xcoin - 133, 0, 738,
				hauteur);
		g2d.fill(Circle);

		RadialGradientPaint R1 = new RadialGradientPaint(
				Plateaubis.largmin / 2 + 150, hauteur / 2 + 150, Radius,
				new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1f },
				new Color[] { new Color(255, 255, 255),
						new Color(255, 255, 0, 100),
						new Color(255, 255, 255, 200),
						new Color(255, 215, 0, 100),
						new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.REFLECT);
		g2d.setPaint(R1);
		Ellipse2D.Double Circle1 = new Ellipse2D.Double(Plateaubis.xcoin - 133, 0,
				738, hauteur);
		g2d.fill(Circle1);

		RadialGradientPaint R2 = new RadialGradientPaint(
				Plateaubis.largmin / 2, hauteur / 2 - 150, Radius,
				new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1f },
				new Color[] { new Color(255, 255, 255),
						new Color(255, 255, 0, 100),
						new Color(255, 255, 255, 200),
						new Color(255, 215, 0, 100),
						new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.REFLECT);
		g2d.setPaint(R2);
		Ellipse2D.Double Circle2 = new Ellipse2D.Double(Plateaubis.xcoin - 133, 0,
				738, hauteur);
		g2d.fill(Circle2);
		
		// English image when the game is not in French
		if (!AnnimC.francais)
			currentFrame = 1;
		// The transform translates and then scales, so the scaled image is centred. For example,
		// an 800×1000 image at 0.5 in a 1200×900 window is drawn at (400, 200), 400×500 in size.
		transform.setToIdentity();
		transform.translate(
				(Plateaubis.largmin - imgFrames[currentFrame].getWidth(null) * sidell) / 2,
				(Plateaubis.hautmin - imgFrames[currentFrame].getHeight(null) * sidell) / 2);
		transform.scale(sidell, sidell);
		g2d.drawImage(imgFrames[currentFrame], transform, null);
		


	}
	
	public void update() {
		Dimension dim=Univers33.fenetre.getSize();
		Plateaubis.largmin = dim.width;
		Plateaubis.hautmin = dim.height;
		
		setLocation(0, 0);
		setBounds(0, 0, Plateaubis.largmin, Plateaubis.hautmin);
		// Zoom the image until it fills 72% of the height, then end the game
		if (imgFrames[currentFrame].getHeight(null) * sidell < ((0.72) * Plateaubis.hautmin) && !stop) {
			// For example, with an image 1000 px tall in an 800-px window, the target is 576 px.
			// Starting from 0.1, it takes 48 ticks (about 1.4 s) to reach the scale 0.58.
			sidell = sidell+0.01 ;
		} else {
			try {
				// Holds the full-size image for about a second on the animation thread before
				// anything is removed.
				ThreadTitre.sleep(1033);
			} catch (InterruptedException ex) {
			}
			// Queued on the event thread, this removes the panel, recomputes the board corner,
			// calls FIN33 on the grid and puts the board panel back.
			EventQueue.invokeLater(() -> {
				setVisible(false);
				Univers33.fenetre.remove(this);
			
			
				Plateaubis.xcoin = Math.abs((int) Math
						.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));
				Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn) / 2) + 33;
				Plateaubis.FIN33(Univers33.Grille);
			
				Univers33.fenetre.add(Fenetrebis.pan);
			});

			if (!stop) {
				stop=true;
				// Each rose gets a random kind from 0 to 5, a pause of 0–532 ms before it starts,
				// and an x from 72 to 503. Launching all 72 can take up to about 38 s on this
				// thread, and the task queued above runs meanwhile.
				for (int i = 0; i < 24; i++) {
					Random d=new Random();
					int RoseChoisie = d.nextInt(6);
					d=new Random();
					int delay = d.nextInt(533);
					d=new Random();
					int posX = 72+d.nextInt(432);
					threadRoses[i] = new ThreadRoses(RoseChoisie, posX);
					threadRoses[i].setPriority(8);
					try {
						ThreadRoses.sleep(delay);
					} catch (InterruptedException ex) {
					}
					threadRoses[i].start();
				}
				for (int i = 24; i < 48; i++) {
					Random d=new Random();
					int RoseChoisie = d.nextInt(6);
					d=new Random();
					int delay = d.nextInt(533);
					d=new Random();
					int posX =72 + d.nextInt(432);
					threadRoses[i] = new ThreadRoses(RoseChoisie, posX);
					threadRoses[i].setPriority(8);
					try {
						ThreadRoses.sleep(delay);
					} catch (InterruptedException ex) {
					}
					threadRoses[i].start();
				}
				for (int i = 48; i < 72; i++) {
					Random d=new Random();
					int RoseChoisie = d.nextInt(6);
					d=new Random();
					int delay = d.nextInt(533);
					d=new Random();
					int posX = 72+d.nextInt(432);
					threadRoses[i] = new ThreadRoses(RoseChoisie, posX);
					threadRoses[i].setPriority(8);
					try {
						ThreadRoses.sleep(delay);
					} catch (InterruptedException ex) {
					}
					threadRoses[i].start();
				}
				
				BlackWall blackWall =new BlackWall();
				blackWall.setBounds(0,0, Plateaubis.largmin, Plateaubis.hautmin);
				
				// Queued after every rose has started, so it runs after the game-end task and
				// replaces the board's contents. The angel is added first, and Swing paints lower
				// indices on top, so the angel appears above the black wall.
				EventQueue.invokeLater(() -> {
					Fenetrebis.pan.removeAll();
					Fenetrebis.pan.revalidate();
				
					Fenetrebis.pan.add(AnnimC.MyAngeAnim);
					Fenetrebis.pan.add(blackWall);
				});

			}
			// Interrupted last, so that the launch sleeps above don't clear the flag and the
			// loop ends after this pass.
			threadTitre.interrupt();
		}

	}

	class ThreadTitre extends Thread {
		@Override
		public void run() {
			try {
				while (!interrupted()) {
					update();
					repaint();
					Thread.sleep(30);
				}
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * A missing or unreadable resource leaves its entry null, with only an error printed.
	 */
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
					ex.printStackTrace();
				}
			}
		}
	}
	

}
