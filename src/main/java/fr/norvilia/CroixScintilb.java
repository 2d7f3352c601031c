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
 * Gère l'animation des scintillements de croix
 */
public class CroixScintilb extends JComponent {

    /** Largeurs des images utilisées. */
    private static final int CANVAS_WIDTH = 72;

    /** Hauteurs des images utilisées. */
    private static final int CANVAS_HEIGHT = Plateaubis.hautmin;

    /** Les noms des images utilisées. */
    private String[] imgFilenames = {
    	"drawable/croixhalo.png"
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
    private double speed = 0.1;

    /** Arrêt de l'affichage de l'objet. */
    private boolean stop = false;
    
    /**
     * This is the opacity for painting, set to 1 - tps by each update. It is 0 before the first
     * update.
     */
    private float alpha = 0;
    
    /**
     * This is fade progress. The animation ends once it goes above 1.
     */
    private double tps = 0;

    /** Thread qui appelle la méthode update. */
    public Thread threadANG;

    /** Transformation affine, utilisée pour spécifier ce qui sera dessiné lorsque paintComponent() est appelé. */
    private AffineTransform transform = new AffineTransform();

    private int Xang, Yang;
    
    /**
     * Constructeur avec position en argument.
     */
    public CroixScintilb(int Xa, int Ya) {
    	Xang = Xa;
    	Yang = Ya;

    	
    	
    	// This is the cell at column Yang, row Xang, with a 90 px pitch. For example, ycoin 102
    	// and Xang 1 give y = 102 + 35 + 90 = 227.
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
    	// 462. Width 800 gives 169 and width 400 gives 31.
    	Plateaubis.xcoin = Math.abs((int)Math.floor((Plateaubis.largmin - Plateaubis.largminn)/2));
        Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn)/2) + 33;
    	
    	
    	// Only the column follows the window. The vertical position lives in y and is applied by
    	// the transform.
    	setLocation(Plateaubis.xcoin + 14 + Yang*90, 0);
    	

    	// Each frame moves the image down about 2.26 px (0.1^1.6 ≈ 0.0251, times 90). After 40
    	// frames, about 90 px and 1.2 s, tps passes 1.
    	y += Math.pow(speed, 1.6)*90;
    	tps += Math.pow(speed, 1.6);

    	alpha = 1 - (float)tps;
    	if(tps > 1 && stop == false) {
        	
        	// stop makes the removal and the flag reset happen only once, even if update runs
        	// again.
        	stop = true;
        	
        	// If threadANG is the current thread, the interrupt makes the next sleep throw, which
        	// ends run.
        	threadANG.interrupt();
        	
            EventQueue.invokeLater(() -> {
                Fenetrebis.pan.remove(this);
    	        Fenetrebis.pan.revalidate();
	        
    	       	// CroixScintil, CroixScintilb, CroixScintild and CroixScintilg all clear this flag
    	       	// when they end.
    	       	Plateaubis.animScintil = false;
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
        
        // The last alpha is slightly negative, and AlphaComposite.getInstance only accepts 0 to 1.
        AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0, alpha));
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
