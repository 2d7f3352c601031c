/*
 * Drops a numbered image, chosen from NbPris, down one column of the board and then removes it.
 * The constructor raises Plateaubis.Warn2, loads the image and starts a thread that calls update
 * and repaint about every 30 ms. update recomputes the board origin from the window size into
 * shared Plateaubis fields, keeps the component in its column and moves y down 5 pixels per tick,
 * while paintComponent draws the image translated by y. Past the window height plus 133, the
 * thread stops and the component is removed on the event thread.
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

public class TargetLeDiv extends JComponent {

  private static final int CANVAS_WIDTH = 72;  //La taille de l'image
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


  public TargetLeDiv(int Xa, int Ya, int NbPris) {
	  
    // The flag is set before anything else, so it is already raised when the animation thread
    // starts.
    Plateaubis.Warn2 = true;  
	  
	Xang = Xa;
	Yang = Ya;
	    
	x = Plateaubis.xcoin + 14 + (Yang * 90);
	// With 90-pixel cells, Xang 3 and ycoin 73 start the image at y = 73 + 35 + 270 = 378.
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
	  // A window 1000 wide and a largminn of 720 give xcoin 140; an 800-high window gives ycoin 40
	  // + 33 = 73.
	  Plateaubis.xcoin = Math.abs((int) Math.floor((Plateaubis.largmin - Plateaubis.largminn) / 2));
	  Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn) / 2) + 33 ;
	  
	 
	  setLocation(Plateaubis.xcoin + 14 + (Yang * 90), 0);
	  
	    y += speed;
	    // From y 378 in an 800-high window, the image leaves after (933 - 378) / 5 = 111 ticks;
	    // stop limits removal to one request.
	    if((y > Plateaubis.hautmin + 133) && (!stop)) {//fait sortir l' ange de l' echiquier
	    	stop=true;
	        threadANG.interrupt();
	        EventQueue.invokeLater(() -> {
		        Fenetrebis.pan.remove(this);
		        Fenetrebis.pan.revalidate();
	        });
	    }
  	}
  /**
   * Only counts 23 and 27 to 32 have an image here; any other count returns null.
   */
  public String targetNBpris(int NbPris) {
	  String fichier = null ;
	  
	  if(NbPris == 23) 		{fichier	=	"drawable/le23noir.png";}
	  if(NbPris == 27) 		{fichier	=	"drawable/le27noir.png";}
	  if(NbPris == 28) 		{fichier	=	"drawable/le28noir.png";}
	  if(NbPris == 29) 		{fichier	=	"drawable/le29noir.png";}
	  if(NbPris == 30) 		{fichier	=	"drawable/le30noir.png";}
	  if(NbPris == 31) 		{fichier	=	"drawable/le31noir.png";}
	  if(NbPris == 32) 		{fichier	=	"drawable/le32noir.png";}
	  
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
          // The interrupt sent from update makes the following 30 ms sleep throw at once, which
          // ends this loop.
          while (!this.interrupted()) {   
        	  TargetLeDiv.this.update();
        	  TargetLeDiv.this.repaint();
              Thread.sleep(1000 / frameRate);
          }
      } catch (InterruptedException e) { }
    }

  }
  
}
