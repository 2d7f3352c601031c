/*
 * Fades one of two bundled images, chosen by AnnimC.francais, in over the board, then swaps
 * AnnimC.MyAngeAnim back into Fenetrebis.pan. Construction blocks clicks, removes that animation
 * and starts ThreadANG. Each tick the thread calls update, which recentres against the current
 * window size and raises alpha, then repaint, which draws at that alpha. Once the image is opaque,
 * update holds, interrupts the thread and queues the restore for the event dispatch thread.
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

public class AngeGardien1 extends JComponent {

    private static final int CANVAS_WIDTH = Plateaubis.largminn;
    private static final int CANVAS_HEIGHT = 300;
    private String[] imgFilenames = { "drawable/angegardien1.png",
"drawable/angegardien1eng.png" };
    private Image[] imgFrames;
    private int currentFrame = 0;
    private int frameRate = 33;
    private double x, y;
    private double speed = 0.01;
    private float alpha = 0f;
    /**
     * Set the first time alpha reaches 1, so the restore in update is queued only once.
     */
    private boolean stop = false;
   /**
    * Static, so it refers to the thread started by the most recently constructed instance, and
    * update interrupts through this field.
    */
   public static Thread threadANG;
    private AffineTransform transform = new AffineTransform();
  
    public AngeGardien1() {  
    Plateaubis.clickable =false;        
    Fenetrebis.pan.remove(AnnimC.MyAngeAnim);
    Fenetrebis.pan.revalidate();
        x = Plateaubis.xcoin;
        // Fixed at construction, since update later changes ycoin but not y; for example, ycoin
        // 133 puts the image top at -39.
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
            imgUrl = this.getClass().getClassLoader().getResource(imgFileNames[i]);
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
 
    public void update() {
    Dimension dim = Univers33.fenetre.getSize();
    Plateaubis.largmin = dim.width;
    Plateaubis.hautmin = dim.height;  
    Plateaubis.xcoin = Math.abs((int)Math.floor(((Plateaubis.largmin)-Plateaubis.largminn)/2));
    // The vertical offset uses largminn as the board height: an 800-high window with largminn 600
    // gives (800-600)/2 + 33 = 133.
    Plateaubis.ycoin = (int)(Math.floor(((Plateaubis.hautmin)-Plateaubis.largminn)/2))+33;  
    setLocation(Plateaubis.xcoin,0);       
    // fade in; once fully opaque, hold a moment then restore the angel animation
    alpha += speed;
        if(alpha >= 1.0){ 
        if(stop==false) {
        stop = true;
        try { threadANG.sleep(3000); } catch(InterruptedException e) {}
        threadANG.interrupt();
        Plateaubis.PassMenu = true;
        // Removing and re-adding Swing components belongs on the event dispatch thread, not on the
        // animation thread running this code.
        EventQueue.invokeLater(() -> {
            Fenetrebis.pan.repaint();
            Fenetrebis.pan.remove(this);
            Fenetrebis.pan.revalidate();
            Fenetrebis.pan.add(AnnimC.MyAngeAnim);
            Plateaubis.clickable = true;
        });
        }
        } 
    }
 
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        setBackground(Color.WHITE);
        Graphics2D g2d = (Graphics2D) g;
        transform.setToIdentity();
        transform.translate(0, y);    
        // Index 1 is the second file of imgFilenames, and nothing here sets it back to 0.
        if(AnnimC.francais==false)  currentFrame = 1;
        AlphaComposite alcom = AlphaComposite.
                getInstance(AlphaComposite.SRC_OVER,  Math.min(alpha, 1.0f));
        g2d.setComposite(alcom);
        g2d.drawImage(imgFrames[currentFrame], transform , null);        
    }
              
    class ThreadANG extends Thread {
        @Override
        public void run() {
            try {
                while (!interrupted()) {
                    update();
                    repaint();
                    // Sleeps 1000 / 33 = 30 ms; an interrupt during or before the sleep lands in
                    // the catch below and ends run.
                    Thread.sleep(1000 / frameRate);
                }
            } catch(InterruptedException e) {}
        }
    }  
}
