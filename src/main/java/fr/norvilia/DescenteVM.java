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

/**
 * Gère l'animation de la descente d'une image vers la case centrale de la grille
 */
public class DescenteVM extends JComponent {

    /** Largeurs des images utilisées. */
    private static final int CANVAS_WIDTH = 72;

    /** Hauteurs des images utilisées. */
    private static final int CANVAS_HEIGHT = Plateaubis.hautmin;

    /** Les noms des images utilisées. */
    private String[] imgFilenames = {
    	"drawable/u33.png"
        };



    /** Les images utilisées. */
    private Image[] imgFrames;

    /** L'image en cours d'affichage. */
    private int currentFrame = 0;

    /** Le nombre d'images par seconde. */
    private int frameRate = 33;

    /** Position en pixels sur l'axe des positions horizontales. */
    private double x = 0;

    /** Position en pixels sur l'axe des positions verticales. */
    private double y = 0;

    /** Vitesse d'avancement. */
    private double speed = 5;

    /** Arrêt de l'affichage de l'objet. */
    private boolean stop = false;
    
    /** Thread qui appelle la méthode update. */
    public static Thread animationThread;

    /** Transformation affine, utilisée pour spécifier ce qui sera dessiné lorsque paintComponent() est appelé. */
    private AffineTransform transform = new AffineTransform();
    
    /**
     * Constructeur par défaut.
     */
    public DescenteVM() {

    	// Clicks stay off until the image lands. The end of update turns them back on.
    	Plateaubis.clickable = false;
    	
        // Charge les images utilisées.
        loadImages(imgFilenames);
        
        animationThread = new ThreadDescenteVM();
        // Lance le thread des animations, qui appele en continu les méthodes update et repaint()
        animationThread.start();
        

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
    	

    	Plateaubis.xcoin = Math.abs((int)Math.floor((Plateaubis.largmin - Plateaubis.largminn)/2));
        Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin - Plateaubis.largminn)/2) + 33;
    	
    	
    	// This is column 2, the same cell that Grille[2][2] marks at the end.
    	setLocation(Plateaubis.xcoin + 14 + 90*2, 0);
    	
    	

        // At 5 px per frame with a 30 ms pause, the image moves about 167 px per second.
        y += speed;
        x = Plateaubis.xcoin + 14 + 90*2;
        
        // The image is drawn 216 px (6*36) above y, and it stops once that top reaches the top of
        // the row 2 cell less 2*speed. For example, with ycoin 102 the target is 317 - 10 = 307,
        // so y must reach 523. That takes 105 frames, about 3.2 s.
        if( y - 6*36 >= Plateaubis.ycoin + 35 + 90*2 - 2*speed && stop == false ) {
        	
        	// Removal, the click unlock, EstDescendue and the grid write all happen only once,
        	// guarded by stop.
        	stop = true;
        	animationThread.interrupt();
        	
            EventQueue.invokeLater(() -> {
                Fenetrebis.pan.remove(this);
                Plateaubis.clickable = true;
                AnnimC.EstDescendue = true;
            
                // The centre cell is written only once the image has landed, then the panel is
                // repainted to show it.
                Univers33.Grille[2][2] = 40;
    	        Fenetrebis.pan.repaint();
    	        Fenetrebis.pan.revalidate();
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

        // This is the same 216 px offset as the end test in update, so the image starts 216 px
        // above the component top.
        transform.translate(0,y - 6*36);
        
        // Transforme et dessine l'image
        g2d.drawImage(imgFrames[currentFrame], transform, null);
        

    }
    
    // Le thread qui appelle la méthode update régulièrement
        
    // Appelle la méthode update régulièrement
    class ThreadDescenteVM extends Thread {
        public void run() {
            
                try {
                    // Tant que ce thread n'est pas arrêté
                    while (!interrupted()) {
                        update();
                        repaint();
                        // 1000 / 33 is integer division, giving 30 ms per frame.
                        Thread.sleep(1000 / frameRate);
                    }
                } catch (InterruptedException e) {
                }
            
            
        }
    }

}
