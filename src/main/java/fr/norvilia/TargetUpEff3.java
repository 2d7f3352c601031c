/*
 * Animates one image rising from a board cell: the constructor hides the angel animation, raises
 * Plateaubis.flash and starts ThreadANG, whose loop calls update then repaint about every 30 ms.
 * Each update recomputes the shared board layout from the window size, moves the image 5 pixels up
 * and fires one-shot events, and paintComponent draws the image at that vertical offset.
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

public class TargetUpEff3 extends JComponent {
	
	private static final int CANVAS_WIDTH = 72;
	private static final int CANVAS_HEIGHT =Plateaubis.hautmin;
	private String imgFilenames[] = {"drawable/effacer3.png"};
	private Image imgFrames[];
	private int currentFrame = 0;
	private int frameRate = 33;
	private double x,y;// pour montrer le déplacement
	private double speed = 5d; // cadence déplacement.
	private boolean stop=false,stop1=false,stop2=false;
	private int tps=0,Xang,Yang;	
	private Thread threadANG;// déclare notre thread pour l'animation
	private AffineTransform transform = new AffineTransform();
	public TargetUpEff3(int Xa, int Ya) {super();
	Fenetrebis.pan.remove(AnnimC.MyAngeAnim);
	Fenetrebis.pan.revalidate();Plateaubis.flash=true;Fenetrebis.pan.repaint();
	Xang=Xa;Yang=Ya;
	// Cells are 90 pixels apart: with xcoin 100 and column Ya 2, x = 100+14+180 = 294; y starts
	// likewise from row Xang's cell.
	x = Plateaubis.xcoin+14+Yang*90;
	y = Plateaubis.ycoin+35+Xang*90;					
	// initialiser l'image
	loadImages(imgFilenames);threadANG=new ThreadANG();threadANG.start();	setPreferredSize(new Dimension(CANVAS_WIDTH,CANVAS_HEIGHT));}
	private void loadImages(String imgFileNames[]) {int numFrames = imgFileNames.length;// charger l'image
	imgFrames = new Image[numFrames];URL imgUrl = null;for (int i = 0; i < numFrames; i++) {imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
	if (imgUrl == null) {System.err.println("Couldn't find file: " + imgFileNames[i]);} else {try {imgFrames[i] = ImageIO.read(imgUrl);} catch (IOException ex) {ex.printStackTrace();}}}}
	public void update() {Dimension dim = Univers33.fenetre.getSize();// récup
	// dimensions
	// Fenêtre
	Plateaubis.largmin = dim.width;Plateaubis.hautmin = dim.height;Plateaubis.xcoin=Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));Plateaubis.ycoin=(int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
	setLocation(Plateaubis.xcoin+14+Yang*90, 0);//repositionner le composant d'animation  
	// tps grows by 5 per tick, so flash is cleared on the 4th tick (tps 20) and Don1033 is added
	// on the 31st (tps 155); each stop flag makes its action happen once. Panel changes go through
	// invokeLater because this runs on the animation thread.
	y-=speed;tps+=speed;if(tps>15 && !stop1){stop1=true;Plateaubis.flash=false;Fenetrebis.pan.repaint();}if(tps>150 && !stop2){stop2=true;EventQueue.invokeLater(() -> {Don1033 don=new Don1033(Plateaubis.x_VCr,Plateaubis.y_VCr);don.setBounds(Plateaubis.XduVMc, Plateaubis.YduVMc,Plateaubis.Taille,Plateaubis.hautmin);Fenetrebis.pan.add(don);});}if (y<-100 && !stop){stop=true;threadANG.interrupt();EventQueue.invokeLater(() -> {Fenetrebis.pan.remove(this);Fenetrebis.pan.revalidate();});}}
	public void paintComponent(Graphics g) {super.paintComponent(g);setBackground(Color.WHITE);Graphics2D g2d = (Graphics2D) g;transform.setToIdentity();transform.translate(0,y);g2d.drawImage(imgFrames[currentFrame], transform, null);}	/**Lancement de l'animation des objets  graphique en fonction du temps*/class ThreadANG extends Thread{
	public void run(){try{
	     // 1000/33 is integer division, giving 30 ms; the interrupt from update ends the loop at
	     // the next check or through the following sleep.
	     while(!interrupted()){update(); repaint();Thread.sleep(1000/frameRate);}				   
	   }catch (InterruptedException e){}
	   }
	}
}
