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

/**
 * Gère l'animation d'un don de 1033
 */
public class Don1033 extends JComponent {

    /** Largeurs des images utilisées. */
    private static final int CANVAS_WIDTH = 72;

    /** Hauteurs des images utilisées. */
    private static final int CANVAS_HEIGHT = Plateaubis.hautmin;

    /** Les noms des images utilisées. */
    private String[] imgFilenames = {
    	"drawable/don1033.png"
        };



    /** Les images utilisées. */
    private Image[] imgFrames;

    /** L'image en cours d'affichage. */
    private int currentFrame = 0;

    /** Le nombre d'images par seconde. */
    private int frameRate = 33;

    /** Position en pixels sur l'axe des positions horizontales. */
    private double x;

    /** Position en pixels sur l'axe des positions verticales. */
    private double y;

    /** Vitesse d'avancement. */
    private double speed = 3;

    /** Arrêt de l'affichage de l'objet. */
    private boolean stop = false;

    /**
     * alfa is the time parameter, grown each frame. alpha is the opacity and starts fully visible.
     */
    private float alfa = 0, alpha = 1;

    /** Thread qui appelle la méthode update. */
    private Thread threadANG;

    /** Transformation affine, utilisée pour spécifier ce qui sera dessiné lorsque paintComponent() est appelé. */
    private AffineTransform transform = new AffineTransform();
    
    /** Contiennent la position du don. */
    private int Xang, Yang;

    /**
     * Constructeur avec position en argument.
     */
    public Don1033(int Xa, int Ya) {
    	Xang = Xa;
    	Yang = Ya;
    	
        // This is the cell at column Yang, row Xang, with cells 90 px apart.
        x = Plateaubis.xcoin + 14 + Yang*90;
    	y = Plateaubis.ycoin + 35 + Xang*90;

        // Charge les images utilisées.
        loadImages(imgFilenames);
        
        // Lance le thread des animations, qui appele en continu les méthodes update et repaint()
        threadANG = new ThreadANG();
        threadANG.start();


        // Défini la taille du composant
        setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));

    }

    /**
     * Charge les images du sprite, à partir d'un tableau de chemins.
     * @param imgFileNames le tableau contenant les chemins des images à charger
    */
    private void loadImages(String[] imgFileNames) {

        int numFrames = imgFileNames.length;

        imgFrames = new Image[numFrames];

        URL imgUrl = null;

        // Boucle sur les noms de fichiers contenant les images
        for (int i = 0; i < numFrames; i++) {

            // Récupère l'URL de l'image
            imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);

            if (imgUrl == null) {
                System.err.println("Couldn't find file: " + imgFileNames[i]);
            }

            // Charge l'image, en la lisant un fichier image
            else {
                try {
                    imgFrames[i] = ImageIO.read(imgUrl);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Gère les mouvements selon les variables d'animation.
     */
    public void update() {

        Dimension dim = Univers33.fenetre.getSize();
    	Plateaubis.largmin = dim.width;
    	Plateaubis.hautmin = dim.height;
    	

    	// Integer division truncates, and abs keeps the offset positive for windows narrower than
    	// 462. Width 800 gives 169.
    	Plateaubis.xcoin = Math.abs((int)Math.floor((Plateaubis.largmin - Plateaubis.largminn)/2));
        Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn)/2) + 33;
    	
    	
    	// Only the column follows the window. The upward drift is kept in y and applied by the
    	// transform.
    	setLocation(Plateaubis.xcoin + 14 + Yang*90, 0);
    	
    	// alfa grows by 0.005 per frame, so both the rise (33 * alfa^1.72 px) and the fade
    	// (alfa^3.3) speed up over time.
    	alfa += 0.005;
    	y -= 33*Math.pow(alfa, 1.72);
    	alpha -= Math.pow(alfa, 3.3);
        
        // The summed alfa^3.3 steps pass 1 after roughly 82 frames, about 2.5 s at 30 ms per
        // frame.
        if( alpha < 0 && stop == false ) {
        	stop = true;
        	
        	// threadANG belongs to this instance here, so this interrupt ends its own loop at the
        	// next sleep.
        	threadANG.interrupt();
        	
            EventQueue.invokeLater(() -> {
                Fenetrebis.pan.remove(this);
    	        Fenetrebis.pan.revalidate();
    	        // After it removes itself, the panel gets AnnimC.MyAngeAnim added.
    	        Fenetrebis.pan.add(AnnimC.MyAngeAnim);
    	        Plateaubis.clickable = true;
    	        // This is guarded by stop, so the 1033 points are added only once.
    	        Plateaubis.score += 1033;
    	        Fenetrebis.pan.repaint();
            });
            
            
        }

    }

    /**
     * Dessin de l'image courante selon les paramètres d'affichage.
     * @param g le contexte graphique, et les différents paramètres de la fenêtre graphique avec lesquels nous travaillons.
    */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);


        // Définit la couleur de fond du composant
        setBackground( Color.WHITE );
        Graphics2D g2d = (Graphics2D) g;

        // On ré-initialise l'objet représentant les propriétés qui seront appliquées à l'image
        transform.setToIdentity();

        transform.translate(0,y);



        // On prépare les paramètres de transparence que l'on applique à notre Graphics2D et on dessine l'image
        AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(alpha, 0));
        g2d.setComposite(alcom);
   
        // Transforme et dessine l'image
        g2d.drawImage(imgFrames[currentFrame], transform, null);
        

    }

    // Le thread qui appelle la méthode update régulièrement
            // Appelle la méthode update régulièrement
    class ThreadANG extends Thread {
        public void run() {

                try {
                    // Tant que ce thread n'est pas arrêté
                    while (!interrupted()) {
                        update();
                        repaint();
                        Thread.sleep(1000 / frameRate);
                    }
                } catch (InterruptedException e) {
                }


        }
    }
    

}
