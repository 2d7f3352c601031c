/*
 * Blinks one image near a board position by fading its opacity between 1 and 0 in steps of 0.2, on
 * its own thread running about every 76 ms (1000/13). Each update re-reads the window size into
 * the shared Plateaubis layout, moves the component next to XVMblink and YVMblink and steps the
 * fade. After opacity bottoms out for the twelfth time, it stops the thread and removes the
 * component from the panel.
 */
package fr.norvilia;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public class TargetVMCL extends JComponent {
	static final int CANVAS_WIDTH = 31;
	static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String imgFilenames[] = {"drawable/cinq33.png"};
	private Image imgFrames[];
	private int currentFrame = 0;
	private int frameRate = 13;
	private double x,y;
	/**
	 * alpha starts at 1, so the first update turns the fade downward; speed is the opacity change
	 * per tick.
	 */
	private float speed = 0.2f,alpha=1f;
	private boolean stop=false,enbas=true,enhaut=false;
	/**
	 * The animation thread of this instance; update interrupts it.
	 */
	public Thread ThreadClign;// déclare notre thread pour l'animation 
	public static boolean pretAngeAnim;
	private int compteur=0;
	private AffineTransform transform = new AffineTransform();
	public TargetVMCL() {super();x = 0;y = 0;
	loadImages(imgFilenames);
	ThreadClign=new ThreadClign();ThreadClign.setPriority(4);ThreadClign.start();
	setPreferredSize(new Dimension(CANVAS_WIDTH,CANVAS_HEIGHT));}
	private void loadImages(String imgFileNames[]) {int numFrames = imgFileNames.length;// charger l'image
	imgFrames = new Image[numFrames];URL imgUrl = null;for (int i = 0; i < numFrames; i++) {imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
	if (imgUrl == null) {System.err.println("Couldn't find file: " + imgFileNames[i]);} else {try {imgFrames[i] = ImageIO.read(imgUrl);} catch (IOException ex) {ex.printStackTrace();}}}}
	synchronized public void update() {Dimension dim = Univers33.fenetre.getSize();// récup dimensions Fenêtre
	Plateaubis.largmin = dim.width;Plateaubis.hautmin = dim.height;Plateaubis.xcoin=Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));Plateaubis.ycoin=(int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
	setLocation(Plateaubis.XVMblink-48,Plateaubis.YVMblink-10);//repositionner le composant de clignotement  
	// enhaut means fading out and enbas fading in; the clamps below make alpha land exactly on 0
	// or 1, so these tests catch each turn, and compteur counts each arrival at 0.
	if(alpha>=1f){enbas=false;enhaut=true;}if(alpha<=0f){enbas=true;enhaut=false;compteur++;}			
	if(enbas){alpha+=speed;alpha=Math.min(alpha, 1f);}if(enhaut){alpha-=speed;alpha=Math.max(0f, alpha);}			
	// Interrupting here makes the following sleep throw, so the loop ends after this tick; the
	// removal is queued on the event thread.
	if(compteur==12){ThreadClign.interrupt();EventQueue.invokeLater(() -> {Fenetrebis.pan.remove(this);Fenetrebis.pan.revalidate();});}}
	public void paintComponent(Graphics g) {super.paintComponent(g);setBackground(Color.WHITE);Graphics2D g2d = (Graphics2D) g;g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);	transform.setToIdentity();// réinitialiser les transform, pour ne pas cumuler les précédentes.
	// alpha is clamped again because AlphaComposite.getInstance rejects values outside 0 to 1.
	AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(Math.max(alpha, 0f), 1f));g2d.setComposite(alcom);g2d.drawImage(imgFrames[currentFrame], transform, null);}
	/**Lancement de l'animation des objets  graphique en fonction du temps*/class ThreadClign extends Thread{
	public void run(){			
	   try{
	     while(!interrupted()){update();repaint();Thread.sleep(1000/frameRate);}				   
	   }catch (InterruptedException e){/*ignorer l'erreur*/}
	   }
	}
}
