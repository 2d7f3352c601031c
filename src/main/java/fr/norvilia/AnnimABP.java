/*
 * Plays a full-window transition in which a panel layered with gold and white gradients shows a
 * bundled image, French or English by AnnimC.francais. The image grows from a tenth of its size
 * until it fills most of the window height. The constructor stores the given size in Plateaubis,
 * loads the images and starts ThreadTitre, which every 30 ms calls update to track the window and
 * enlarge sidell, then repaint. When growth ends, update pauses, stops the thread and, on the
 * event dispatch thread, swaps this panel for Fenetrebis.pan and calls Plateaubis.startagain.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class AnnimABP extends JPanel {
    
    /**
     * Current scale of the image; it is static and never reset in this class, so a later instance
     * starts from the size the previous one reached.
     */
    public static double sidell = 0.100;
    static Font f;
    LinearGradientPaint gradientb;
    public static int fonta;
    public static float facteur = 0.85f;
    private LinearGradientPaint gradient;
    private LinearGradientPaint gradientA;
    ThreadTitre threadTitre;
    private String[] imgFilenames = { "drawable/abandon.png", "drawable/abandoneng.png" };
    private Image[] imgFrames;
    private int currentFrame = 0;
    private AffineTransform transform = new AffineTransform();
    
    public AnnimABP(int la, int ha) {
    Plateaubis.largmin = la;
    Plateaubis.hautmin = ha;
    setBackground(Color.BLACK);
    setBounds(0,0,Fenetrebis.larg,Fenetrebis.haut);
    loadImages(imgFilenames);
        threadTitre = new ThreadTitre();
        threadTitre.setPriority(Thread.MAX_PRIORITY - 2);
        threadTitre.start();
    }

@Override
public void paint(Graphics g) {   
super.paintComponent(g);         
g.setColor(Color.WHITE); 
Graphics2D g2d = (Graphics2D) g;
g2d.setRenderingHint(
                     RenderingHints.KEY_TEXT_ANTIALIASING,
                     RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    // Same centring as the board: a window 1000 wide with largminn 600 gives xcoin 200, which is
    // the left reference for the ellipses below.
    Plateaubis.xcoin = Math.abs((int)Math.floor(((Plateaubis.largmin)-Plateaubis.largminn)/2));
                     gradientb = new LinearGradientPaint(
                     new Point(0, Plateaubis.hautmin), 
                     new Point(Plateaubis.largmin, 0),
                     new float[] { 0.0f, .5f, 1.0f }, 
                     new Color[] {new Color(255,255,207,200), Color.YELLOW, new Color(255,255,207,200)});
               // The fill height is the window height but never under 1233 pixels, and all
               // gradient geometry below is computed from it.
               int hauteur = Math.max(1233, Plateaubis.hautmin);
g2d.setPaint(gradientb);
g2d.fillRect(0,0,Plateaubis.largmin, hauteur);
 // All three stops are opaque white, so this fill gives a solid white base under the gold gradient
 // drawn next.
 gradientA = new LinearGradientPaint(
                        new Point(0, 0), 
                        new Point(Plateaubis.largmin, hauteur),
                        new float[] { 0.0f, .5f, 1.0f }, 
                        new Color[] { new Color(255,255,255,255), new Color(255,255,255,255), new Color(255,255,255,255)},
                        MultipleGradientPaint.CycleMethod.REFLECT);
                     gradient = new LinearGradientPaint(
                     new Point(0, hauteur), 
                     new Point(Plateaubis.largmin,0),
                     new float[] { 0.0f, .5f, 1.0f }, 
                     new Color[] { new Color(255,215,0,255), new Color(255,255,255,200), new Color(255,215,0,255)},
                     MultipleGradientPaint.CycleMethod.REFLECT);
g2d.setPaint(gradientA);
g2d.fillRect(0,0,Plateaubis.largmin, hauteur);
g2d.setPaint(gradient);
g2d.fillRect(0,0,Plateaubis.largmin, hauteur);
                     float Radiusa =333f;
                     // A white glow at the centre that fades to fully transparent at half its
                     // 333-pixel radius; NO_CYCLE keeps everything beyond the radius at the last,
                     // transparent colour.
                     RadialGradientPaint Ra = new RadialGradientPaint(Plateaubis.largmin/2, hauteur/2, Radiusa, new float[] { 0.0f, 0.5f, 1.0f }, 
                     new Color[] { 
                     new Color(255,255,255,255),
                     new Color(255,255,255,0),
                     new Color(255,255,255,0)},
                     MultipleGradientPaint.CycleMethod.NO_CYCLE);
g2d.setPaint(Ra);
g2d.fillRect(0,0,Plateaubis.largmin, hauteur);
float Radius =333;
                     // Three equal radial gradients are centred 150 pixels left-and-below,
                     // right-and-below and above the middle, and each is painted into the same
                     // ellipse.
                     RadialGradientPaint R = new RadialGradientPaint(
((Plateaubis.largmin/2)-150), (hauteur/2)+150, Radius, 
new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1.0f }, 
new Color[] { new Color(255,255,255), new Color(255,255,0,100),  new Color(255,255,255, 200), new Color(255,215,0,100), new Color(255,255,255,0) },                               MultipleGradientPaint.CycleMethod.REFLECT);
g2d.setPaint(R);
Ellipse2D.Double Circle = new Ellipse2D.Double(
((Plateaubis.xcoin-133)), 0, Plateaubis.largminn+276, hauteur);
g2d.fill(Circle);

                     RadialGradientPaint R1 = new RadialGradientPaint(
((Plateaubis.largmin/2)+150), (hauteur/2)+150, Radius, 
new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1.0f }, 
new Color[] { new Color(255,255,255), new Color(255,255,0,100),  new Color(255,255,255, 200), new Color(255,215,0,100), new Color(255,255,255,0) },                               MultipleGradientPaint.CycleMethod.REFLECT);
g2d.setPaint(R1);
Ellipse2D.Double Circle1 = new Ellipse2D.Double(
((Plateaubis.xcoin-133)), 0, Plateaubis.largminn+276, hauteur);
g2d.fill(Circle1);

                     RadialGradientPaint R2 = new RadialGradientPaint(
(Plateaubis.largmin/2), (hauteur/2)-150, Radius, 
new float[] { 0.0f, 0.15f, 0.5f, 0.85f, 1.0f }, 
new Color[] { new Color(255,255,255), new Color(255,255,0,100),  new Color(255,255,255, 200), new Color(255,215,0,100), new Color(255,255,255,0) },                               MultipleGradientPaint.CycleMethod.REFLECT);
g2d.setPaint(R2);
Ellipse2D.Double Circle2 = new Ellipse2D.Double(
((Plateaubis.xcoin-133)), 0, Plateaubis.largminn+276, hauteur);
g2d.fill(Circle2);
    if(AnnimC.francais==false) currentFrame = 1;
    // centre the image scaled by sidell
    transform.setToIdentity();
    // Translating and then scaling puts the scaled image in the middle: a window 1000 wide with an
    // image 800 wide at sidell 0.5 gives (1000 - 400) / 2 = 300.
    transform.translate(
            ( (Plateaubis.largmin - (imgFrames[currentFrame].getWidth(null) * sidell)) / 2), 
            ( (Plateaubis.hautmin - (imgFrames[currentFrame].getHeight(null) * sidell)) / 2));
    transform.scale(sidell,sidell);
    g2d.drawImage(imgFrames[currentFrame], transform , null);
}

public void update() {
   Dimension dim = Univers33.fenetre.getSize();
   Plateaubis.largmin = dim.width;
   Plateaubis.hautmin = dim.height;    
   setLocation(0,0);
   // Bounds follow the live window size every tick, so a resize keeps the panel covering the whole
   // window.
   setBounds(0,0,Plateaubis.largmin,Plateaubis.hautmin);
        // grow the image until it fills 72% of the height, then return to the board
        if((imgFrames[currentFrame].getHeight(null) * sidell) < (0.72 * Plateaubis.hautmin))
        sidell+=0.01;
        else {
        // Reached once the scaled height is at least 72% of the window. An image 1000 high in an
        // 800 window stops at sidell about 0.58, roughly 48 steps of 0.01 from 0.1, about 1.4 s.
        // The static Thread.sleep then holds this calling thread for 1033 ms.
        try { threadTitre.sleep(1033); } catch(InterruptedException e) {}
        // The interrupt flag makes the sleep in run throw, which ends ThreadTitre.
        threadTitre.interrupt();
        EventQueue.invokeLater(() -> {
            setVisible(false);  
            Univers33.fenetre.remove(this);
            // Board offsets are recomputed from the final window size before the board panel
            // returns and startagain runs.
            Plateaubis.xcoin = Math.abs((int)Math.floor(((Plateaubis.largmin)-Plateaubis.largminn)/2));
            Plateaubis.ycoin = (int)(Math.floor(((Plateaubis.hautmin)-Plateaubis.largminn)/2))+33;  
            Univers33.fenetre.add(Fenetrebis.pan);
            Plateaubis.startagain();
        });
        }
    }

class ThreadTitre extends Thread {
        @Override
        public void run() {
            try {
                while (!interrupted()) {
                    update();
                    repaint();
                    Thread.sleep(30);
                }
            } catch(InterruptedException e) {}
        }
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
}
