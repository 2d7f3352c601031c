/*
 * Blinks a notice image, chosen by language, by fading its opacity from 1 to 0 and back in 0.2
 * steps on its own thread every 76 ms. Each update refreshes the shared Plateaubis layout from the
 * window size, pins the component at XVMblink, YVMblink-14 and steps the fade. When compteur
 * reaches 12, the thread is interrupted and, on the event thread, the component is removed and
 * Plateaubis.Hasblinked is cleared.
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

public class TargetVMCL1 extends JComponent {
	
	static final int CANVAS_WIDTH = 31;
	static final int CANVAS_HEIGHT = Plateaubis.hautmin;
	private String imgFilenames[] = {"drawable/recoursVM.png","drawable/resortVM.png"};
	private Image imgFrames[];
	private int currentFrame = 0;
	private int frameRate = 13;
	private double x,y;
	private float speed = 0.2f,alpha=1f;
	private boolean stop=false,enbas=true,enhaut=false;private int compteur=0;
	/**
	 * The animation thread of this instance; update interrupts it.
	 */
	public Thread ThreadClign1;public static boolean pretAngeAnim;// déclare notre thread pour l'animation 
	private AffineTransform transform = new AffineTransform();
	public TargetVMCL1() {super();x = 0;y = 0;
	loadImages(imgFilenames);
	ThreadClign1=new ThreadClign1();ThreadClign1.setPriority(4);ThreadClign1.start();
	setPreferredSize(new Dimension(CANVAS_WIDTH,CANVAS_HEIGHT));}
	private void loadImages(String imgFileNames[]) {int numFrames = imgFileNames.length;// charger l'image
	imgFrames = new Image[numFrames];URL imgUrl = null;for (int i = 0; i < numFrames; i++) {imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
	if (imgUrl == null) {System.err.println("Couldn't find file: " + imgFileNames[i]);} else {try {imgFrames[i] = ImageIO.read(imgUrl);} catch (IOException ex) {ex.printStackTrace();}}}}
	synchronized public void update() {Dimension dim = Univers33.fenetre.getSize();// récup
	// dimensions
	// Fenêtre
	Plateaubis.largmin = dim.width;Plateaubis.hautmin = dim.height;Plateaubis.xcoin=Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));Plateaubis.ycoin=(int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
	setLocation(Plateaubis.XVMblink,Plateaubis.YVMblink-14);//repositionner le composant de clignotement  
	// Here compteur counts arrivals at full opacity, and since alpha starts at 1 the very first
	// update counts, so 12 means the start plus 11 fade-out-and-back cycles. The clamps below make
	// alpha reach exactly 0 or 1, so each turn is seen.
	if(alpha>=1f){enbas=false;enhaut=true;compteur++;}if(alpha<=0f){enbas=true;enhaut=false;}		
	if(enbas){alpha+=speed;alpha=Math.min(alpha, 1f);}if(enhaut){alpha-=speed;alpha=Math.max(0f, alpha);}
	// This runs once: the interrupt makes the next sleep throw, which ends the loop.
	if(compteur==12){ThreadClign1.interrupt();EventQueue.invokeLater(() -> {Fenetrebis.pan.remove(this);Fenetrebis.pan.revalidate();Plateaubis.Hasblinked=false;Fenetrebis.pan.repaint();});}
	}
	public void paintComponent(Graphics g) {super.paintComponent(g);setBackground(Color.WHITE);Graphics2D g2d = (Graphics2D) g;g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);	transform.setToIdentity();// réinitialiser les transform, pour ne pas cumuler les précédentes.
	// Frame 1 is used when AnnimC.francais is false, and once set, currentFrame stays 1 for this
	// instance. alpha is clamped because AlphaComposite.getInstance rejects values outside 0 to 1.
	AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(Math.max(alpha, 0f), 1f));g2d.setComposite(alcom);if(!AnnimC.francais){currentFrame=1;}g2d.drawImage(imgFrames[currentFrame], transform, null);}		
	/**Lancement de l'animation des objets  graphique en fonction du temps*/class ThreadClign1 extends Thread{
	public void run(){			
	   try{
	     while(!interrupted()){update();repaint();Thread.sleep(1000/frameRate);}				   
	   }catch (InterruptedException e){/*ignorer l'erreur*/}
	   }
	}
}
