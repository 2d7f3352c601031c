/*
 * Slides a numbered image, chosen from NbPris, down one column of the board and then removes it.
 * The constructor works out the starting point from the grid cell, loads the image from the
 * classpath and starts a worker thread. That thread calls update and then repaint about every 30
 * ms. update recomputes the board origin from the window size into shared Plateaubis fields, keeps
 * the component in its column and moves y down 5 pixels, while paintComponent draws the image
 * translated by y. Once y passes the window height plus 133, the thread stops and the component is
 * removed from Fenetrebis.pan on the event thread.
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

public class TargetDivPris extends JComponent {

  private static final int CANVAS_WIDTH = 72;  //La taille de l'image
  /**
   * Read once when the class is initialised, so a later change to hautmin does not alter the
   * preferred height.
   */
  private static final int CANVAS_HEIGHT = Plateaubis.hautmin;
  private String[] imgFilenames = new String[1];
  private Image[] imgFrames; //contiendra toutes les frames 
  private int currentFrame = 0; //pour choisir laquelle des frames je veux afficher
  private int frameRate = 33;
  private double x;
  private double y;
  private double speed = 5.0;
  private boolean stop = false;
  public Thread threadANG;
  
  private AffineTransform transform = new AffineTransform();

  private int Xang;
  private int Yang;


  public TargetDivPris(int Xa, int Ya, int NbPris) {
	  
	    Xang = Xa;
	    Yang = Ya;
	    
	    // Grid cells are 90 pixels apart: Yang sets the horizontal step and Xang the vertical one,
	    // so ycoin 73 and Xang 2 give a starting y of 73 + 35 + 180 = 288.
	    x = Plateaubis.xcoin + 14 + (Yang * 90);
	    y = Plateaubis.ycoin + 35 + (Xang * 90);
	    
	    imgFilenames[0] = targetNBpris(NbPris);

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
	  // Centres the board horizontally: a window 1000 wide and a largminn of 720 give xcoin 140;
	  // ycoin adds a 33-pixel shift to the same centring.
	  Plateaubis.xcoin = Math.abs((int) Math.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));
	  Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn) / 2) + 33 ;
	  
	 
	  // The component spans its column from the top of the window, and vertical motion comes only
	  // from the transform in paintComponent.
	  setLocation(Plateaubis.xcoin + 14 + (Yang * 90), 0);
	  
	    y += speed;
	    // Starting at y 288 in an 800-high window, the image needs (933 - 288) / 5 = 129 ticks,
	    // about 4 seconds; stop limits the removal to a single request.
	    if((y > Plateaubis.hautmin + 133) && (!stop)) {//fait sortir l' ange de l' echiquier
	    	stop=true;
	        threadANG.interrupt();
	        // Container changes are posted to the Swing event thread instead of being made from
	        // the animation thread.
	        EventQueue.invokeLater(() -> {
		        Fenetrebis.pan.remove(this);
		        Fenetrebis.pan.revalidate();
	        });
	    }
  	}
  /**
   * Maps counts 1 to 23 to an image path; any other count leaves the result null.
   */
  public String targetNBpris(int NbPris) {
	  String fichier = null ;
	  if(NbPris == 1) 		{fichier	=	"drawable/le1noir.png";}
	  if(NbPris == 2) 		{fichier	=	"drawable/le2noir.png";}
	  if(NbPris == 3) 		{fichier	=	"drawable/le3noir.png";}
	  if(NbPris == 4) 		{fichier	=	"drawable/le4noir.png";}
	  if(NbPris == 5) 		{fichier	=	"drawable/le5noir.png";}
	  if(NbPris == 6) 		{fichier	=	"drawable/le6noir.png";}
	  if(NbPris == 7) 		{fichier	=	"drawable/le7noir.png";}
	  if(NbPris == 8) 		{fichier	=	"drawable/le8noir.png";}
	  if(NbPris == 9) 		{fichier	=	"drawable/le9noir.png";}
	  if(NbPris == 10) 		{fichier	=	"drawable/le10noir.png";}
	  if(NbPris == 11) 		{fichier	=	"drawable/le11noir.png";}
	  if(NbPris == 12) 		{fichier	=	"drawable/le12noir.png";}
	  if(NbPris == 13) 		{fichier	=	"drawable/le13noir.png";}
	  if(NbPris == 14) 		{fichier	=	"drawable/le14noir.png";}
	  if(NbPris == 15) 		{fichier	=	"drawable/le15noir.png";}
	  if(NbPris == 16) 		{fichier	=	"drawable/le16noir.png";}
	  if(NbPris == 17) 		{fichier	=	"drawable/le17noir.png";}
	  if(NbPris == 18) 		{fichier	=	"drawable/le18noir.png";}
	  if(NbPris == 19) 		{fichier	=	"drawable/le19noir.png";}
	  if(NbPris == 20) 		{fichier	=	"drawable/le20noir.png";}
	  if(NbPris == 21) 		{fichier	=	"drawable/le21noir.png";}
	  if(NbPris == 22) 		{fichier	=	"drawable/le22noir.png";}
	  if(NbPris == 23) 		{fichier	=	"drawable/le23noir.png";}

	  
	  
	  return fichier;
  }
  @Override public void paintComponent(Graphics g) {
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
        	  TargetDivPris.this.update();
        	  TargetDivPris.this.repaint();
              // 1000 / 33 is integer division, so each tick sleeps 30 ms; the interrupt sent from
              // update makes this sleep throw at once, which ends the loop.
              Thread.sleep(1000 / frameRate);
          }
      } catch (InterruptedException e) { }
    }

  }
  
}
