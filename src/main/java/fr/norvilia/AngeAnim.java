/*
 * Draws the angel image bobbing up and down in a 72-pixel-wide column placed 194 px right of the
 * board corner. A background thread calls update and repaint ten times a second. update re-centres
 * the shared board coordinates from the window size and moves y 3 px toward the current end of its
 * range. paintComponent simply draws the image at that y.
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

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public class AngeAnim extends JComponent {
		   static final int CANVAS_WIDTH = 72;
		   static final int CANVAS_HEIGHT = Plateaubis.hautmin;
		   private String[] imgFilenames = { "drawable/angeannim.png" };
		   private Image[] imgFrames;     
		   private int currentFrame = 0;   
		   /**
		    * The loop sleeps 1000 / 10 = 100 ms. The 120 px range at 3 px per tick takes 40 ticks,
		    * about 4 s, each way.
		    */
		   private int frameRate = 10;     
		   /**
		    * speed is added to y while descending and subtracted while climbing. The comparisons
		    * below use ycoin as recomputed in the same call.
		    */
		   private double x, y, speed = 3;
		   private boolean stop = false, enbas = true, enhaut = false;
		   public static  Thread ThreadAnimAnge;
		   public static boolean pretAngeAnim ;
		   private AffineTransform transform = new AffineTransform();
		   	
		   public  AngeAnim() {
		      x = Plateaubis.xcoin+14+180;
		      y = Plateaubis.ycoin-170 ;
		 
		      loadImages(imgFilenames);
		      
		      //Lancement de l'Animation de l'ange
		   	  ThreadAnimAnge = new ThreadAnim();
		      ThreadAnimAnge.start();	
		    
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
		   
		   public synchronized void update() {

				Dimension dim = Univers33.fenetre.getSize();
				Plateaubis.largmin = dim.width;
				Plateaubis.hautmin = dim.height;
				Plateaubis.xcoin = Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));
				Plateaubis.ycoin = (int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
				
				// Horizontal placement follows the window on every tick. Vertical placement is
				// left to y in paintComponent.
				setLocation(Plateaubis.xcoin+14+180,0);
		
		      // The bounds follow the current ycoin, so resizing shifts the range. If y ends up
		      // outside it, y walks back toward it at 3 px per tick before bouncing resumes.
		      if (y >= Plateaubis.ycoin-50 ) {
		         enbas = false;
		         enhaut = true;
		        
		      }
		      if (y<= Plateaubis.ycoin-170 ) {
			         enbas = true;
			         enhaut = false;
			        
			      }
		      if (enbas) {
		          y += speed;
		      }
		      if(enhaut){
		          y -= speed;
		      }
		   }
		   

		   public void paintComponent(Graphics g) {
		      super.paintComponent(g);
		      setBackground(Color.WHITE);
		     
		      Graphics2D g2d = (Graphics2D) g;  
		      
		      transform.setToIdentity();
		      // The component spans the panel's height from its top edge, so this y alone sets
		      // where the image appears vertically.
		      transform.translate(0, y);		   
		      g2d.drawImage(imgFrames[currentFrame], transform, null);

		   }

		
			class ThreadAnim extends Thread {
				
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
