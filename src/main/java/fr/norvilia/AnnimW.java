/*
 * Plays a timed warning screen and then hands control back to the board. A background thread calls
 * update and then repaint about every 30 ms. Each update resizes the panel to the window and
 * raises the alpha of a red band and of centred text by one step. When the alpha reaches 255, the
 * panel takes itself off the window and puts the board panel back. It then replaces the first grid
 * cell holding the maximum number with -666, places a TargetLeDiv over that cell, and re-enables
 * clicks.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class AnnimW extends JPanel {

	/**
	 * Advanced by 0.001 on each fading tick, so it ends near 0.255 after the 255 steps.
	 */
	public float tps = 0;
	/**
	 * Runs from 0 to 255, one step per tick, which gives roughly 255 × 30 ms ≈ 7.7 s of fade. It
	 * sets the opacity of both the band and the text, and reaching 255 triggers the hand-back.
	 */
	public int alpha = 0; 
	static Font f;
	LinearGradientPaint gradientb;
	public static int fonta;
	public static float facteur = 0.85f;

	private LinearGradientPaint gradient;
	private LinearGradientPaint gradientA;

	ThreadTitre threadTitre;

	private Image[] imgFrames;
	private int currentFrame = 0;
	private AffineTransform transform = new AffineTransform();

	/**
	 * Static and recomputed by MesureFont on every paint, so the text size follows the current
	 * window size.
	 */
	public static int fontw = 0;
	public static String s;
	
	
	
	/**
	 * Clicks on the board stay disabled from here until the fade ends. The thread starts at once,
	 * so update can run before this panel has been added anywhere.
	 */
	public AnnimW(int la, int ha) {
		Plateaubis.clickable = false;
		Plateaubis.largmin = la;
		Plateaubis.hautmin = ha;
		setBackground(Color.BLACK);
		setBounds(0, 0, Fenetrebis.larg, Fenetrebis.haut);
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		ge.getAllFonts();
		threadTitre = new ThreadTitre();
		threadTitre.setPriority(8);
		threadTitre.start();

	}

	@Override
	public void paint(Graphics ga) {
		// Because paint itself is overridden, only the panel's own background is painted here; any
		// children or border are not.
		super.paintComponent(ga);
		if (!AnnimC.francais) s="BE WATCHFUL...";
		else s="VEILLE...";
		fontw = MesureFont(ga, s);
		// Drawing uses a copy, while MesureFont left the original ga set to the last font size it
		// tried.
		Graphics2D g2d = (Graphics2D) ga.create();
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// Forces a height of at least 1233 px, so gradients and ellipses extend past a short
		// window. For example, a window 800 px tall still gets 1233-px layers.
		int hauteur = Math.max(1233, getHeight());

		gradientA = new LinearGradientPaint(new Point(0, 0),
				new Point(getWidth(), hauteur), new float[] { 0f, 0.5f, 1f },
				new Color[] { new Color(0, 0, 0,255), new Color(255,255,255,200), new Color(0,233,255,100) },MultipleGradientPaint.CycleMethod.REFLECT);

		gradient = new LinearGradientPaint(new Point(0, hauteur),
				new Point(getWidth(), 0), new float[] { 0f, 0.5f, 1f },
				new Color[] { new Color(0,233,255,100), new Color(7,61,237,200), new Color(0,233,255,255) },MultipleGradientPaint.CycleMethod.REFLECT);

		// Two diagonal layers run in opposite directions, then a white glow sits at the centre and
		// fades to fully transparent by half its 333 px radius.
		g2d.setPaint(gradientA);
		g2d.fillRect(0, 0, getWidth(), hauteur);

		g2d.setPaint(gradient);
		g2d.fillRect(0, 0, getWidth(), hauteur);

		float Radiusa = 333f;

		RadialGradientPaint Ra = new RadialGradientPaint(getWidth() / 2, hauteur / 2, Radiusa,
				new float[] { 0f, 0.5f, 1f }, new Color[] { new Color(255, 255, 255, 255),
						new Color(255, 255, 255, 0), new Color(255, 255, 255, 0) }, MultipleGradientPaint.CycleMethod.NO_CYCLE);
		g2d.setPaint(Ra);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		
		
		// Three glows are placed 150 px left-down, right-down and up from the centre. Each is
		// clipped to the same ellipse, 728 wide, starting 133 px left of the board corner.
		float Radius = 333f;
		RadialGradientPaint R = new RadialGradientPaint(getWidth() / 2 - 150, hauteur / 2 + 150, Radius,
				new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1f }, new Color[] { new Color(255, 255, 255),new Color(0,233,255,100),
						new Color(255, 255, 255, 200),new Color(7,61,237,100), new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.REFLECT);
		g2d.setPaint(R);
		Ellipse2D.Double Circle = new Ellipse2D.Double(Plateaubis.xcoin - 133, 0, 728, hauteur);
		g2d.fill(Circle);
		
		RadialGradientPaint R1 = new RadialGradientPaint(getWidth() / 2 + 150, hauteur / 2 + 150, Radius,
				new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1f }, new Color[] { new Color(255, 255, 255),new Color(0,233,255,100),
						new Color(255, 255, 255, 200),new Color(7,61,237,100), new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.REFLECT);
		g2d.setPaint(R1);
		Ellipse2D.Double Circle1 = new Ellipse2D.Double(Plateaubis.xcoin - 133, 0, 728, hauteur);
		g2d.fill(Circle1);
		
		RadialGradientPaint R2 = new RadialGradientPaint(getWidth() / 2, hauteur / 2 - 150, Radius,
				new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1f }, new Color[] { new Color(255, 255, 255),new Color(0,233,255,100),
						new Color(255, 255, 255, 200),new Color(7,61,237,100), new Color(255, 255, 255, 0) },
				MultipleGradientPaint.CycleMethod.REFLECT);
		g2d.setPaint(R2);
		Ellipse2D.Double Circle2 = new Ellipse2D.Double(Plateaubis.xcoin - 133, 0, 728, hauteur);
		g2d.fill(Circle2);

		Univers33.fenetre.getSize();
		
		f = new Font("Times New Roman", Font.BOLD, fontw);
		g2d.setFont(f);
		FontMetrics fm = g2d.getFontMetrics();
		int x = fm.stringWidth(s);
		int y = fm.getHeight();
		// Centres the text. For example, in a 600-px-high window with a line height of 100, ypos =
		// 250. The band then spans 200 to 350 and the baseline sits at 300, in the middle of the
		// band.
		int xpos = (getWidth() - x) / 2;
		int ypos = (getHeight() - y) / 2;
		// Red band behind the text, both fading in with alpha
		g2d.setColor(new Color(233,33,33,alpha));
		Rectangle2D.Double rec = new Rectangle2D.Double(0, ypos-y/2, getWidth(), 1.5*y);
		g2d.fill(rec);
		g2d.setColor(new Color(255,255,255,alpha));
		g2d.drawString(s, xpos, ypos + y / 2);
		
	}

	public void update() {
		Dimension dim=Univers33.fenetre.getSize();
		Plateaubis.largmin = dim.width;
		Plateaubis.hautmin = dim.height;
		// Places the board corner at half the spare width. For example, a window width of 1000
		// with largminn 500 gives xcoin = 250, and ycoin gets an extra 33 px downward.
		Plateaubis.xcoin = Math.abs((int) Math.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));
		Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn) / 2) + 33;
		setLocation(0, 0);
		setBounds(0, 0, Plateaubis.largmin, Plateaubis.hautmin);
		if (alpha<255){
			tps+=0.001;
			alpha += 1;
		}
		else {
			// Fade finished: go back to the board and divide the first cell holding the max number
			threadTitre.interrupt();
			// The panel swap and grid change are queued on the event thread rather than done on
			// the animation thread.
			EventQueue.invokeLater(() -> {
				setVisible(false);
				Univers33.fenetre.remove(this);
				Univers33.fenetre.add(Fenetrebis.pan);
			
				// The flag limits the change to the first match in row-major order; later cells
				// with the same value are left untouched.
				boolean unique = false;
				for (int i = 0; i <= 4; i++) {
					for (int j = 0; j <= 4; j++) {
						if (Univers33.Grille[i][j] == Plateaubis.ChiffreMax && !unique) {
							Plateaubis.MemMaxCh = Plateaubis.ChiffreMax;
							Univers33.Grille[i][j] = -666;
							unique = true;
							// Cells are 90 px apart, with column j giving x and row i giving y.
							// For example, i=1, j=3 gives (xcoin+284, ycoin+125).
							Plateaubis.XduDiv = Plateaubis.xcoin + 14 + j * 90;
							Plateaubis.YduDiv = Plateaubis.ycoin + 35 + i * 90;	
							TargetLeDiv tLeDiv = new TargetLeDiv(i,j, Plateaubis.MemMaxCh);
							tLeDiv.setBounds(Plateaubis.XduDiv, Plateaubis.YduDiv, Plateaubis.Taille, Plateaubis.hautmin);
							Fenetrebis.pan.add(tLeDiv);
							Plateaubis.DIV=true;
							Plateaubis.Repos=0;
							Plateaubis.PassDiv=true;
						}
					}
				}
				// Clicks are re-enabled even when no cell matched the maximum.
				Plateaubis.clickable = true;
			});
		}
	}
	class ThreadTitre extends Thread {
		@Override
		public void run() {
			try {
				// interrupted() both tests and clears the flag; the interrupt that ends the run
				// arrives through the sleep instead.
				while (!interrupted()) {
					update();
					repaint();
					Thread.sleep(30);
				}
			} catch (InterruptedException e) {
			}
		}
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
					ex.printStackTrace();
				}
			}
		}
	}
		

	// Grows the font size until the text reaches 90% of the window width or height
	public int MesureFont(Graphics G, String S ){
		fontw=0;
		Dimension d=Univers33.fenetre.getSize();
		FontMetrics fm;
		// Starts with x=1, so a window under 2 px in either dimension skips the loop and returns
		// 0. Otherwise the font grows one point at a time until the text width reaches 90% of the
		// smaller side. For example, at 800×600 it stops at the first size whose width is at least
		// 540. Each step also leaves that font set on G.
		for (int x=1;x<(d.width*0.9)&& x<(d.height*0.9);x=fm.stringWidth(S)){
			fontw++;
			f= new Font("Times New Roman", Font.BOLD, fontw);
			G.setFont(f);
			fm = G.getFontMetrics();
		}
		return fontw;
	}

}
