/*
 * Shows an animated title screen: a layered gold, yellow and white gradient background with a
 * title image drawn centred, which grows on each tick until it reaches 60% of the window height.
 * Once it has grown, the panel removes itself from the main window and puts the game board in its
 * place. The constructor loads many shared static images through PrepareImages and the title frame
 * through loadImages, then starts ThreadTitre, which calls update and repaint every 30 ms. update
 * resizes the panel to the window and raises the static scale sidell. On the first tick past the
 * threshold it hands the window over on the event thread, creating the board, the AngeAnim panel
 * and the DescenteVM panel. Layout values are shared with other classes through static fields of
 * Plateaubis and Fenetrebis.
 */
package fr.norvilia;

import java.awt.BorderLayout;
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
import javax.swing.Timer;

public class AnnimC extends JPanel
{
   Timer timer;
   Timer timera;
   static boolean arret=false;
   static boolean dT=false;
  /**
   * Scale applied to the title image. It starts at 0.1 and grows by 0.01 per update tick. Being
   * static and never reset in this class, a later instance starts from the already grown value.
   */
  public static double sidell=0.1;
   static Font f;
   LinearGradientPaint gradientb;
   /**
    * Static handle to the graphics of the latest paint call, reassigned on every repaint.
    */
   static Graphics2D g2d;
   public static int fonta;
   public static float facteur=0.85f;
    private LinearGradientPaint gradient;
    private LinearGradientPaint gradientA;

 public static boolean EstDescendue=false;

   /**
    * Created and added to the board by the transition that update posts to the event thread, and
    * null until then.
    */
   public static DescenteVM DVM;
   /**
    * Created together with DVM during the switch to the board, with the same bounds.
    */
   public static AngeAnim MyAngeAnim;

 public static  BorderLayout PanBordLayout;




  /**
   * Shared sprites filled by PrepareImages whenever an AnnimC is constructed. Each keeps its
   * previous value, null at first, if its read throws IOException.
   */
  public static Image image1n;
  public static Image image1b;
  public static Image image2n;
  public static Image image2b;
  public static Image image3n;
  public static Image image4n;
  public static Image image5n;
  public static Image image6n;
  public static Image image6b;
  public static Image image7n;
  public static Image image7b;
  public static Image image8n;
  public static Image image9n;
  public static Image image10n;
  public static Image image11n;
  public static Image image11b;
  public static Image image12n;
  public static Image image12b;
  public static Image image13n;
  public static Image image14n;
  public static Image image15n;
  public static Image image16n;
  public static Image image16b;
  public static Image image17n;
  public static Image image17b;
  public static Image image18n;
  public static Image image18b;
  public static Image image19n;
  public static Image image20n;
  public static Image image20b;
  public static Image image21n;
  public static Image image21b;
  public static Image image22n;
  public static Image image23n;
  public static Image image24n;
  public static Image image25n;
  public static Image image26n;
  public static Image image27n;
  public static Image image28n;
  public static Image image29n;
  public static Image image30n;
  public static Image image31n;
  public static Image image32n;
  public static Image AngeG;
  public static Image V33;
  public static Image LaCroix;
  public static Image Le33;

  public static Image Licorne;
  public static Image LivreVie;
  public static Image Porte;

  public static Image enfer;

  public static Image divis;

  /**
   * Drives the title animation and is interrupted by update to end it.
   */
  ThreadTitre threadTitre;
  public static Image Div6;
 public static boolean francais=false;


 /**
  * Title frame paths resolved through the class loader; paint only draws index 0.
  */
 private String[] imgFilenames =
  {
    "drawable/univtitre.png",
  };
  /**
   * Decoded title frames, at the same indices as imgFilenames. paint and update read slot 0
   * directly, so the first resource must load for the title to animate.
   */
  private Image[] imgFrames;
   /**
    * Reused for every draw of the title; paint resets it to identity before translating and
    * scaling.
    */
   private AffineTransform transform = new AffineTransform();
   /**
    * One-shot guard so the switch to the game board is scheduled a single time, even if update
    * runs again before the thread stops.
    */
   private boolean PassC=false;

   /**
    * Records the given size in Plateaubis, because paint and update read those fields, while the
    * panel bounds come from Fenetrebis.larg and haut. It loads all images and then starts the
    * title thread.
    */
   public AnnimC(int la, int ha)
{
             Plateaubis.largmin =la;
        Plateaubis.hautmin =ha;

    setBackground( Color.BLACK );
 this.setBounds(0,0,Fenetrebis.larg, Fenetrebis.haut);

 // Images are loaded before the thread starts, since the first update already reads imgFrames[0].
 PrepareImages();
        loadImages(imgFilenames);
    threadTitre = new ThreadTitre();
                  try {
        // sleep is static, so this pauses the constructing thread for 2533 ms, not threadTitre,
        // before the animation begins.
        threadTitre.sleep(2533);
            } catch (InterruptedException e) {
              }

         threadTitre.start();

    }

  /**
   * Paints the background layers back to front and then the title on top at the current sidell
   * scale. The layers are Plateaubis.largmin wide and at least 1233 pixels tall, even when the
   * window is shorter.
   */
  @Override
  public void  paint( Graphics ga )
  {

   // Only paintComponent runs here, so this panel's border and children are not painted by this
   // method; the opaque panel is cleared to black first.
   super.paintComponent( ga );
  ga.setColor(Color.WHITE);
  g2d = (Graphics2D) ga;

  g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

// Horizontal offset that centres a box of width largminn in the window: largmin 1000 and largminn
// 600 give 200. The ellipses below are placed from it, and update recomputes it for the board.
Plateaubis.xcoin=Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));

 gradientb = new LinearGradientPaint(
                       new Point(0, Plateaubis.hautmin),
                       new Point(Plateaubis.largmin, 0),
                       new float[] {0, .5f,1f},
                       new Color[] {new Color(255,255,207,200),Color.YELLOW,new Color(255,255,207,200)});

// A 900-pixel-high window still gives 1233, so the fills extend below the visible area; a
// 1400-pixel window gives 1400.
int hauteur=Math.max(1233,Plateaubis.hautmin) ;

           g2d.setPaint(gradientb);
                     g2d.fillRect(0,0,Plateaubis.largmin,hauteur);

           // All three stops are opaque white, so this fill fully covers the gradientb layer. It
           // gives a white base for the translucent gold layer drawn next.
           gradientA = new LinearGradientPaint(
                       new Point(0, 0),
                       new Point(Plateaubis.largmin,hauteur),
                       new float[] {0, .5f,1f},
                       new Color[] {new Color(255,255,255,255),new Color(255,255,255,255),new Color(255,255,255,255)},MultipleGradientPaint.CycleMethod.REFLECT);

           // Runs from bottom-left to top-right, opaque gold at both ends and translucent white at
           // the middle, and is reflected beyond the end points.
           gradient = new LinearGradientPaint(
                       new Point(0, hauteur),
                       new Point(Plateaubis.largmin, 0),
                       new float[] {0, .5f,1f},
                       new Color[] {new Color(255,215,0,255),new Color(255,255,255,200),new Color(255,215,0,255)},MultipleGradientPaint.CycleMethod.REFLECT);

            g2d.setPaint(gradientA);
                     g2d.fillRect(0,0,Plateaubis.largmin,hauteur );

           g2d.setPaint(gradient);
                     g2d.fillRect(0,0,Plateaubis.largmin,hauteur);

        float Radiusa=333;
         // White at the centre fades to transparent at half the 333 radius and stays transparent
         // outward.
         RadialGradientPaint Ra = new RadialGradientPaint(
            new Point(Plateaubis.largmin/2, hauteur/2),
            Radiusa,
            new float[] {0f, 0.5f, 1f},
            new Color[] {new Color(255,255,255,255),new Color(255,255,255,0),new Color(255,255,255,0)},
            MultipleGradientPaint.CycleMethod.NO_CYCLE);

        g2d.setPaint(Ra);
        g2d.fillRect(0,0,Plateaubis.largmin,hauteur );

         // The three radial paints share this radius and stop list and differ only in centre.
         // Measured from the middle of the hauteur-high area, the centres are 150 pixels left and
         // down, 150 right and down, and 150 up. REFLECT repeats the rings beyond 333 pixels
         // instead of leaving them transparent.
         float Radius=333;
         RadialGradientPaint R = new RadialGradientPaint(
            new Point(Plateaubis.largmin/2-150, hauteur/2+150),
            Radius,
            new float[] {0f, 0.15f,0.5f,0.85f,1f},
            new Color[] {new Color(255,255,255),new Color(255,255,0,100),new Color(255,255,255,200),new Color(255,215,0,100),new Color(255,255,255,0)},
            MultipleGradientPaint.CycleMethod.REFLECT);

        g2d.setPaint(R);

         // Each radial paint is confined to the same ellipse, 738 wide and hauteur tall, starting
         // 133 pixels left of xcoin; with xcoin 200 it spans x 67 to 805.
         Ellipse2D.Double Circle =
                                new Ellipse2D.Double(Plateaubis.xcoin-133, 0, 738, hauteur);

                    g2d.fill(Circle);

 RadialGradientPaint R1 = new RadialGradientPaint(
            new Point(Plateaubis.largmin/2+150, hauteur/2+150),
            Radius,
             new float[] {0f, 0.15f,0.5f,0.85f,1f},
            new Color[] {new Color(255,255,255),new Color(255,255,0,100),new Color(255,255,255,200),new Color(255,215,0,100),new Color(255,255,255,0)},
           MultipleGradientPaint.CycleMethod.REFLECT);

        g2d.setPaint(R1);

                         Ellipse2D.Double Circle1 =
                                new Ellipse2D.Double(Plateaubis.xcoin-133, 0, 738, hauteur);

                    g2d.fill(Circle1);

 RadialGradientPaint R2 = new RadialGradientPaint(
            new Point(Plateaubis.largmin/2, hauteur/2-150),
            Radius,
            new float[] {0f, 0.15f,0.5f,0.85f,1f},
            new Color[] {new Color(255,255,255),new Color(255,255,0,100),new Color(255,255,255,200),new Color(255,215,0,100),new Color(255,255,255,0)},
            MultipleGradientPaint.CycleMethod.REFLECT);

        g2d.setPaint(R2);

         Ellipse2D.Double Circle2 =
                                new Ellipse2D.Double(Plateaubis.xcoin-133, 0, 738, hauteur);

                    g2d.fill(Circle2);

      // translate comes before scale so the offset is in panel pixels. For example, with largmin
      // 1000, a 2000-pixel-wide frame and sidell 0.1, the scaled width is 200 and x is
      // (1000-200)/2 = 400. The height is centred in hautmin the same way.
      transform.setToIdentity();
            // scale image, centered
      transform.translate((Plateaubis.largmin - (imgFrames[0].getWidth(null) * sidell)) / 2.0,
                                (Plateaubis.hautmin - (imgFrames[0].getHeight(null) * sidell)) / 2.0);
            transform.scale(sidell, sidell);
                                // draw next animation frame
            g2d.drawImage(imgFrames[0], transform, null);

}

/**
 * Reads every shared sprite from the drawable folder on the classpath into the static fields. An
 * IOException on one file is swallowed and the remaining files are still read.
 */
public void PrepareImages()
  {
  try { image1b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le1blanc.png"));} catch (IOException ex) {}
  try { image1n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le1noir.png"));} catch (IOException ex) {}
  try { image2b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le2blanc.png"));} catch (IOException ex) {}
  try { image2n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le2noir.png"));} catch (IOException ex) {}
  try { image3n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le3noir.png"));} catch (IOException ex) {}
  try { image4n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le4noir.png"));} catch (IOException ex) {}
  try { image5n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le5noir.png"));} catch (IOException ex) {}
  try { image6n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le6noir.png"));} catch (IOException ex) {}
  try { image6b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le6blanc.png"));} catch (IOException ex) {}
  try { image7n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le7noir.png"));} catch (IOException ex) {}
  try { image7b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le7blanc.png"));} catch (IOException ex) {}
  try { image8n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le8noir.png"));} catch (IOException ex) {}
  try { image9n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le9noir.png"));} catch (IOException ex) {}
  try { image10n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le10noir.png"));} catch (IOException ex) {}
  try { image11n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le11noir.png"));} catch (IOException ex) {}
  try { image11b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le11blanc.png"));} catch (IOException ex) {}
  try { image12n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le12noir.png"));} catch (IOException ex) {}
  try { image12b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le12blanc.png"));} catch (IOException ex) {}
  try { image13n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le13noir.png"));} catch (IOException ex) {}
  try { image14n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le14noir.png"));} catch (IOException ex) {}
  try { image15n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le15noir.png"));} catch (IOException ex) {}
  try { image16n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le16noir.png"));} catch (IOException ex) {}
  try { image16b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le16blanc.png"));} catch (IOException ex) {}
  try { image17n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le17noir.png"));} catch (IOException ex) {}
  try { image17b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le17blanc.png"));} catch (IOException ex) {}
  try { image18n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le18noir.png"));} catch (IOException ex) {}
  try { image18b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le18blanc.png"));} catch (IOException ex) {}
  try { image19n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le19noir.png"));} catch (IOException ex) {}
  try { image20n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le20noir.png"));} catch (IOException ex) {}
  try { image20b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le20blanc.png"));} catch (IOException ex) {}
  try { image21n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le21noir.png"));} catch (IOException ex) {}
  try { image21b =ImageIO.read(getClass().getClassLoader().getResource("drawable/le21blanc.png"));} catch (IOException ex) {}
  try { image22n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le22noir.png"));} catch (IOException ex) {}
  try { image23n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le23noir.png"));} catch (IOException ex) {}
  try { image24n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le24noir.png"));} catch (IOException ex) {}
  try { image25n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le25noir.png"));} catch (IOException ex) {}
  try { image26n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le26noir.png"));} catch (IOException ex) {}
  try { image27n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le27noir.png"));} catch (IOException ex) {}
  try { image28n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le28noir.png"));} catch (IOException ex) {}
  try { image29n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le29noir.png"));} catch (IOException ex) {}
  try { image30n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le30noir.png"));} catch (IOException ex) {}
  try { image31n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le31noir.png"));} catch (IOException ex) {}
  try { image32n =ImageIO.read(getClass().getClassLoader().getResource("drawable/le32noir.png"));} catch (IOException ex) {}
  try { AngeG =ImageIO.read(getClass().getClassLoader().getResource("drawable/angegardienne500.png"));} catch (IOException ex) {}
  try { V33 =ImageIO.read(getClass().getClassLoader().getResource("drawable/u33.png"));} catch (IOException ex) {}
  try { LaCroix =ImageIO.read(getClass().getClassLoader().getResource("drawable/croix.png"));} catch (IOException ex) {}
  try { Le33 =ImageIO.read(getClass().getClassLoader().getResource("drawable/le33.png"));} catch (IOException ex) {}

  try { Licorne =ImageIO.read(getClass().getClassLoader().getResource("drawable/lalicorne.png"));} catch (IOException ex) {}
  try { LivreVie =ImageIO.read(getClass().getClassLoader().getResource("drawable/livrevie.png"));} catch (IOException ex) {}

  try { Porte =ImageIO.read(getClass().getClassLoader().getResource("drawable/porte.png"));} catch (IOException ex) {}

 try { enfer =ImageIO.read(getClass().getClassLoader().getResource("drawable/enfer.png"));} catch (IOException ex) {}

  try { divis =ImageIO.read(getClass().getClassLoader().getResource("drawable/divis.png"));} catch (IOException ex) {}

  try { Div6 =ImageIO.read(getClass().getClassLoader().getResource("drawable/demon.png"));} catch (IOException ex) {}

  }
    /**
     * Runs on the title thread once per tick. It first resizes the panel to the current window so
     * paint centres the title in the live size. It then either grows the title or, once the title
     * is tall enough, pauses and schedules the switch to the game board.
     */
    public void update()
    {
        Dimension dim = Univers33.fenetre.getSize();
         Plateaubis.largmin =dim.width;
        Plateaubis.hautmin =dim.height;

    this.setLocation(0,0);
 this.setBounds(0,0,Plateaubis.largmin, Plateaubis.hautmin);

        // grow the title until it fills 60% of the height, then switch to the game board
        if ((imgFrames[0].getHeight(null) * sidell) <(0.6*Plateaubis.hautmin))
          {
          // A 1000-pixel-high frame in an 800-pixel window stops growing at 480 pixels. That is
          // reached after about 38 steps from 0.1, roughly 1.1 seconds at 30 ms per tick.
          sidell+=0.01;
          }
          else{
              if (PassC==false)
                 {

                  // Set before the pause so any later update falls through without scheduling
                  // another switch.
                  PassC=true;
                    try {
        // update runs on threadTitre, so this static sleep holds the fully grown title on screen
        // for 2033 ms.
        threadTitre.sleep(2033);
         } catch (InterruptedException e) {
              }
              // Sets the interrupt flag. After this update returns and repaint is queued, the 30
              // ms sleep in run throws at once and the thread ends.
              threadTitre.interrupt();

              // Component tree changes are posted to the event thread; the title thread does not
              // wait for them to finish.
              EventQueue.invokeLater(() -> {
                  this.setVisible(false);
           Univers33.fenetre.remove(this);
           // Fenetrebis.pan is replaced by a new board, which becomes the parent of the two panels
           // created below.
           Fenetrebis.pan=new Plateaubis();

           Univers33.fenetre.add(Fenetrebis.pan);

           Univers33.fenetre.setJMenuBar(Fenetrebis.menuBar);
         Univers33.fenetre.setVisible(true);

    Plateaubis.xcoin=Math.abs((int)Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));
            // Centres the same largminn-sized box vertically and shifts it down 33 pixels: hautmin
            // 800 and largminn 600 give 133.
            Plateaubis.ycoin=(int)Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2)+33;
            // Null layout so the two panels keep exactly the bounds set below.
            Fenetrebis.pan.setLayout(null);
     //--------------------------( ange gardienne)------------------------
     MyAngeAnim=new AngeAnim();
        // Both panels get identical bounds, 194 pixels right of xcoin, Plateaubis.Taille wide and
        // the full window height, so they overlap on the board.
        MyAngeAnim.setBounds(Plateaubis.xcoin+14+180,0,Plateaubis.Taille,Plateaubis.hautmin);
        Fenetrebis.pan.add(MyAngeAnim);

        DVM=new DescenteVM();
        DVM.setBounds(Plateaubis.xcoin+14+180,0,Plateaubis.Taille,Plateaubis.hautmin);
        Fenetrebis.pan.add(DVM);
              });
  }
        }
 }
   /**
   * Thread animant le titre
   */
  class ThreadTitre extends Thread
  {
    /**
     * Loops update then repaint every 30 ms until interrupted. The InterruptedException is caught
     * outside the loop, so it simply ends the thread.
     */
    @Override
    public void run() {
      try {
        while (!interrupted()) {
          update(); // effectue les calculs
          repaint(); // affiche le nouvel état
          Thread.sleep(30);
        }
      } catch(InterruptedException e) {}
    }
  }
    /**
     * Fills imgFrames with one entry per name, in the same order. A missing resource is reported
     * on stderr and an unreadable one prints a stack trace. In both cases that slot stays null and
     * loading continues with the next name.
     */
    private void loadImages(String[] imgFileNames)
  {
int numFrames=imgFileNames.length;
    imgFrames = new Image[numFrames];

            URL imgUrl = null;

    for(int i=0; i<numFrames; i++)
      {
        imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
                if (imgUrl == null)
          System.err.println("Couldn't find file: "
              + imgFileNames[i]);
        else
           try {
              imgFrames[i]=ImageIO.read(imgUrl);
	    }
	    catch (IOException ex)
	    {
	    ex.printStackTrace();
	    }
        }
      }

   }
