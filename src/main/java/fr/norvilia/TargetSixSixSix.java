/*
 * Shows an image at a grid cell that rises and fades out ever faster, then re-enables clicks. The
 * constructor places it from the cell's row and column, loads the image and starts a thread that
 * calls update and repaint about every 30 ms. Each update increases alfa by 0.005, moves y up by
 * 33 times alfa to the power 1.72, and lowers the opacity alpha by alfa to the power 3.3. When
 * alpha falls below 0, the thread stops and the panel is updated on the event thread.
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

@SuppressWarnings("serial")
public class TargetSixSixSix extends JComponent {

  private static final int CANVAS_WIDTH = 72; //La taille de l'image
  private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
  private String[] imgFilenames = {"drawable/sixsixsix.png"};
  private Image[] imgFrames; //contiendra toutes les frames 
  private int currentFrame = 0; //pour choisir laquelle des frames je veux afficher
  private int frameRate = 33;
  private double x;
  private double y;
  private double speed = 3.0;
  private boolean stop = false;
  /**
   * alfa grows every tick and drives both the rise and the fade, while alpha is the opacity used
   * for drawing.
   */
  private float alfa = 0.0f;
  private float alpha = 1.0f;
  private Thread threadANG;
  
  private AffineTransform transform = new AffineTransform();

  private int Xang;
  private int Yang;

  public TargetSixSixSix(int Xa, int Ya) {
    Xang = Xa;
    Yang = Ya;
    
    x = Plateaubis.xcoin + 14 + (Yang * 90);
    y = Plateaubis.ycoin + 35 + (Xang * 90);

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
	  Plateaubis.xcoin = Math.abs((int) Math.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));
	  Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn) / 2) + 33 ;
	  setLocation(Plateaubis.xcoin + 14 + (Yang * 90), 0);
	  
	  // Both steps are powers of alfa, so they start tiny and grow each tick: at tick 60 (alfa
	  // 0.3) the image rises about 4 pixels in one step.
	  alfa += 0.005;
	  y -= 33 * Math.pow(alfa, 1.72);
	  alpha -= Math.pow(alfa, 3.3);
	    // The summed alfa-to-the-3.3 decrements pass 1 after roughly 80 ticks, about 2.5 seconds.
	    if((alpha < 0f) && (!stop)) {//l'image a disparu : on la retire
	    	stop=true;
	        threadANG.interrupt();
	        EventQueue.invokeLater(() -> {
		        Fenetrebis.pan.remove(this);
		        Fenetrebis.pan.revalidate();
		        // Puts AnnimC.MyAngeAnim back on the panel and re-enables clicks once this image
		        // is gone.
		        Fenetrebis.pan.add(AnnimC.MyAngeAnim);
				Plateaubis.clickable = true;
	        });
	    }
  	}
  
  @Override public void paintComponent(Graphics g) {
    super.paintComponent(g);
    this.setBackground(Color.WHITE);
    Graphics2D g2d = (Graphics2D) g;
    transform.setToIdentity();
    transform.translate(0, y); 
    
    AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 
            Math.max(alpha, 0.0f));
        g2d.setComposite(alcom);
        
    g2d.drawImage(imgFrames[currentFrame], transform, null);
  }

  class ThreadANG extends Thread{
      public void run(){
      try  {
          while (!this.interrupted()) {   
        	  TargetSixSixSix.this.update();
        	  TargetSixSixSix.this.repaint();
              Thread.sleep(1000 / frameRate);
          }
      } catch (InterruptedException e) { }
    }

  }
  
}
