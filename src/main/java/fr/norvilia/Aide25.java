/*
 * Fades a help message in as an overlay, holds it for three seconds, then removes it and puts the
 * angel animation back. The constructor blocks board clicks, takes the angel off the shared panel,
 * loads a French and an English image and starts ThreadANG. That thread calls update and repaint
 * about every 30 ms. update re-centres the board from the window size and raises alpha, and
 * paintComponent draws the image for the current language at that opacity. When alpha reaches 1, a
 * one-time teardown hands the panel changes to the Swing event thread.
 */
package fr.norvilia;

import java.awt.AlphaComposite;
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

public class Aide25 extends JComponent{
	private static final int CANVAS_WIDTH = Plateaubis.largminn;
	   private static final int CANVAS_HEIGHT = 300;
	   private String[] imgFilenames = { "drawable/message25.png", "drawable/message25eng.png" };
	   private Image[] imgFrames;     
	   private int currentFrame = 0;   
	   /**
	    * The loop sleeps 1000 / 33 = 30 ms (integer division), so alpha needs about 100 steps of
	    * 0.01, roughly 3 s, to reach 1.
	    */
	   private int frameRate = 33;     
	   private double x, y;
private double  speed = 0.01;
private float alpha = 0f;
	private boolean stop = false;
	public static  Thread threadANG;
	private AffineTransform transform = new AffineTransform();

	public Aide25(){
        // Both of these are undone only by the teardown task in update, so the board stays locked
        // until the fade finishes.
        Plateaubis.clickable=false;
		Fenetrebis.pan.remove(AnnimC.MyAngeAnim);	
	    Fenetrebis.pan.revalidate();
		x = Plateaubis.xcoin;
		y = Plateaubis.ycoin-172;
		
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
	         // Les images sont dans le répertoire drawable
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
	
	public void update(){
	
			//Centrer les éléments
		Dimension dim = Univers33.fenetre.getSize();
		Plateaubis.largmin = dim.width;
		Plateaubis.hautmin = dim.height;
		Plateaubis.xcoin = Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));
		Plateaubis.ycoin = (int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
		
		setLocation(Plateaubis.xcoin,0);			
		//Affichage
	alpha+=speed;
       if(alpha >=1.0 && !stop){
    	stop = true;
	    // Thread.sleep is static, so this pauses the animation thread itself and holds the opaque
	    // message for 3 s. The interrupt that follows sets that same thread's flag, so the next
	    // sleep in run throws at once and the loop ends.
	    try { threadANG.sleep(3000);} catch (InterruptedException e) {}
	    //arrêt du thread
	    threadANG.interrupt();
	    // réautorisation des actions sur le plateau
	    Plateaubis.PassMenu=true;
	    //Suppresion de la couche
	    EventQueue.invokeLater(() -> {
		    Fenetrebis.pan.repaint();
		    Fenetrebis.pan.remove(this);
	        Fenetrebis.pan.revalidate();
		    //Affichage de l'ange Anim
	        Fenetrebis.pan.add(AnnimC.MyAngeAnim);
	        //réancrage possible sur les éléments cliquables
	        Plateaubis.clickable=true;
	    });
    }
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		// Set the background color for this component.
		setBackground(Color.WHITE);	
		Graphics2D g2d = (Graphics2D) g;  
	
		transform.setToIdentity();
	    transform.translate(0, y);
	
		if (!AnnimC.francais) currentFrame=1;
		// Repeated float steps of 0.01 can overshoot 1 slightly, and AlphaComposite.getInstance
		// rejects any value outside 0 to 1.
		AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(alpha, 1.0f));
		g2d.setComposite(alcom);
		g2d.drawImage(imgFrames[currentFrame], transform, null);
		

	}

	class ThreadANG extends Thread {
		
			public void run() {
				  try {
				   while (!this.interrupted()) {	          
				       update();
				       repaint();
				      Thread.sleep(1000 / frameRate); 
					 }
			} catch (InterruptedException e) {}
		}
	}
}
