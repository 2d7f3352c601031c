/*
 * Fades in a centred image, enlarged 1.5 times over the whole board, while clicks are disabled,
 * and then removes it. The constructor clears Plateaubis.clickable and starts a thread that calls
 * update and repaint about every 30 ms. Each update raises alpha by 0.01, and paintComponent uses
 * alpha as the drawing opacity. When alpha reaches 1, update holds the image for 3 seconds, stops
 * the thread, and on the event thread removes the component and sets clickable back to true.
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

public class TargetEff1 extends JComponent {

  /**
   * Both sizes are captured once, at class initialisation, from the board size at that moment.
   */
  private static final int CANVAS_WIDTH = Plateaubis.largmin;
  private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
  
  private String[] imgFilenames = {"drawable/effacer1.png"};
  private Image[] imgFrames;
  private int currentFrame = 0;
  private int frameRate = 33;
  private double speed = 0.01;
  private float alpha = 0.0f;
  private boolean stop = false;
  public Thread threadANG;
  
  private AffineTransform transform = new AffineTransform();
  
  public TargetEff1() {
	  
    Plateaubis.clickable = false;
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
	  
	  //REDIMENSION DU JFRAME
	  Dimension dim = Univers33.fenetre.getSize();
	  Plateaubis.largmin = dim.width ;
	  Plateaubis.hautmin = dim.height ;
	  
	 
	  setLocation(0, 0);
	  
	  alpha += speed;
	    // Rising from 0 in steps of 0.01, alpha reaches 1 after about 100 ticks, close to 3
	    // seconds at 30 ms per tick.
	    if((alpha >= 1.0f) && (!stop)) {
	    	stop=true;
	    	// laisse l'image affichee 3 secondes avant de la retirer
	    	try {Thread.sleep(3000);}
		    catch (InterruptedException e) { }
	        // Interrupting its own thread makes the loop's next sleep throw immediately, so run
	        // ends after this tick's repaint.
	        threadANG.interrupt();
	        
	        EventQueue.invokeLater(() -> {
		        Fenetrebis.pan.repaint();
	        
		        Fenetrebis.pan.remove(this);
		        Fenetrebis.pan.revalidate();
	        
		        Plateaubis.clickable = true;
	        });
	    }
  	}
  
  @Override public void paintComponent(Graphics g) {
    super.paintComponent(g);
    this.setBackground(Color.WHITE);
    Graphics2D g2d = (Graphics2D) g;
        
    AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 
            Math.min(alpha, 1.0f)); //alpha entre 0 et 1
        g2d.setComposite(alcom);
        
        transform.setToIdentity();
        // Centres the scaled image: a 1000-wide panel and a 400-wide image, scaled to 600, give
        // (1000 - 600) / 2 = 200 as the x offset.
        transform.translate((Plateaubis.largmin-imgFrames[0].getWidth(null)*1.5) / 2, (Plateaubis.hautmin-imgFrames[0].getHeight(null)*1.5) / 2);
        transform.scale(1.5, 1.5);
    
    g2d.drawImage(imgFrames[currentFrame], transform, null);
  }

  class ThreadANG extends Thread{
      public void run(){
      try  {
          while (!this.interrupted()) {   
        	  TargetEff1.this.update();
        	  TargetEff1.this.repaint();
              Thread.sleep(1000 / frameRate);
          }
      } catch (InterruptedException e) { }
    }

  }
  

  
}
