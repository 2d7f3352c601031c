/*
 * Sets a flash and sends an image up and out of its board column, then adds an AssompVM component
 * and restores AnnimC.MyAngeAnim. The constructor removes MyAngeAnim from the panel, sets
 * Plateaubis.flash and starts a thread that calls update and repaint about every 30 ms. Each
 * update moves y up 5 pixels and adds the same 5 to tps, which times two one-shot steps: clearing
 * the flash, then adding the AssompVM. Once y is below -100, the component is removed and
 * MyAngeAnim is added back on the event thread.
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

public class TargetUpEff1 extends JComponent {

  private static final int CANVAS_WIDTH = 72;   //La taille de l'image
  private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
  private String[] imgFilenames = {"drawable/effacer1a.png"};
  private Image[] imgFrames;   //contiendra toutes les frames 
  private int currentFrame = 0; //pour choisir laquelle des frames je veux afficher
  private int frameRate = 33;
  private double x;
  private double y;
  private double speed = 5.0;
  private boolean stop = false;
  /**
   * stop1 and stop2 make the flash reset and the AssompVM insertion happen only once each.
   */
  private boolean stop1 = false;
  private boolean stop2 = false;
  private int tps = 0;
  private Thread threadANG;
  private AffineTransform transform = new AffineTransform();

  private int Xang;
  private int Yang;

  public TargetUpEff1(int Xa, int Ya) {
		Fenetrebis.pan.remove(AnnimC.MyAngeAnim);
		Fenetrebis.pan.revalidate();
	  
		Plateaubis.flash = true;
		Fenetrebis.pan.repaint();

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
	  y -= speed;
	  // tps is an int, so the compound assignment narrows the 5.0 step back to 5 on each tick.
	  tps += speed;
	  // tps reaches 20 on the fourth tick, the first value above 15, so the flash lasts about 120
	  // ms.
	  if((tps > 15) && (!stop1)) {
		  stop1 = true;
	      Plateaubis.flash = false;
	      Fenetrebis.pan.repaint();
	    }
	  
	  // tps first passes 150 on the 31st tick (155), about 0.9 seconds in, whatever the starting
	  // height.
	  if((tps > 150) && (!stop2)) {
      	stop2=true;
      	EventQueue.invokeLater(() -> {
	      	AssompVM ASSOMPtempVM = new AssompVM(Plateaubis.x_VCr,Plateaubis.y_VCr);
	  		// The bounds come from shared Plateaubis fields, with the height taken from the
	  		// current window height.
	  		ASSOMPtempVM.setBounds(Plateaubis.XduVMc, Plateaubis.YduVMc, Plateaubis.Taille, Plateaubis.hautmin);
	  		Fenetrebis.pan.add(ASSOMPtempVM);
      	});
      	}
	  
	  
	    // From a start at y 378, the image needs 478 / 5, rounded up to 96 ticks, to pass -100.
	    if((y < -100) && (!stop)) {//fait sortir l' ange de l' echiquier
	    	stop=true;
	        threadANG.interrupt();
	        EventQueue.invokeLater(() -> {
		        Fenetrebis.pan.remove(this);
		        Fenetrebis.pan.revalidate();
		        Fenetrebis.pan.add(AnnimC.MyAngeAnim);
	        });
	    }

  	}
  
  @Override 
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    this.setBackground(Color.WHITE);
    Graphics2D g2d = (Graphics2D) g;
    transform.setToIdentity();
    transform.translate(0, y); 
    g2d.drawImage(imgFrames[currentFrame], transform, null);
  }

  class ThreadANG extends Thread{
      public void run(){
      try  {
          while (!this.interrupted()) {   
        	  TargetUpEff1.this.update();
        	  TargetUpEff1.this.repaint();
              Thread.sleep(1000 / frameRate);
          }
      } catch (InterruptedException e) { }
    }

  }
  
}
