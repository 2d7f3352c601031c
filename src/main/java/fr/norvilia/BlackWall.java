package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;

/**
 * Animation de deux murs noirs qui se referment depuis les bords de la fenêtre, puis ferment le jeu.
 */
public class BlackWall extends JComponent {

    /** Largeur du composant. */
    private static final int CANVAS_WIDTH = Plateaubis.largmin;

    /** Hauteur du composant. */
    private static final int CANVAS_HEIGHT = Plateaubis.hautmin;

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

    /** Thread qui appelle la méthode update. */
    public static Thread threadANG;

    /** Transformation affine, utilisée pour spécifier ce qui sera dessiné lorsque paintComponent() est appelé. */
    private AffineTransform transform = new AffineTransform();

    /**
     * Constructeur par défaut.
     */
    public BlackWall() {

    	// Lance le thread des animations, qui appele en continu les méthodes update et repaint()
    	threadANG = new ThreadANG();
    	
    	// Attend avant de démarrer l'animation
    	try{
            	// Thread.sleep is static, so this pauses the thread running the constructor, not
            	// threadANG, for 18533 ms before the animation starts.
            	threadANG.sleep(18533);
            }catch(InterruptedException e) {}
    	
        threadANG.start();
        

        // Défini la taille du composant
        setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));
        
    }
   
    /**
     * Gère les mouvements selon les variables d'animation.
     */
    public void update() {
    	// Each frame copies the current window size into the shared Plateaubis fields, which the
    	// wall drawing and the end test read.
    	Dimension dim = Univers33.fenetre.getSize();
    	Plateaubis.largmin = dim.width;
    	Plateaubis.hautmin = dim.height;
    	
    	
    	setLocation(0,0);
    	
    	

        // At 3 px per frame with a 30 ms pause, each wall grows by about 100 px per second.
        x += speed;

        // The walls already overlap once x passes half the width. For example, a width of 800 ends
        // at x > 572, which is 191 frames, about 5.7 s.
        if( x > Plateaubis.largmin/2 + 172 && stop == false ) {
        	
        	stop = true;
        	threadANG.interrupt();
        	// This ends the whole program, not just this animation.
        	System.exit(0);
        	
        	
        	
        }
        
    }

    /**
     * Dessin de l'image courante selon les paramètres d'affichage.
     * @param g le contexte graphique, et les différents paramètres de la fenêtre graphique avec lesquels nous travaillons.
    */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Dessine les deux murs noirs, depuis le bord gauche et depuis le bord droit
        g.setColor(Color.BLACK);
        g.fillRect(0,0,(int)x, Plateaubis.hautmin);
        // The right wall is x wide and starts x pixels left of the right edge.
        g.fillRect(Plateaubis.largmin-(int)x,0,(int)x, Plateaubis.hautmin);
        
    }
    
    // Le thread qui appelle la méthode update régulièrement
    // Appelle la méthode update régulièrement
    class ThreadANG extends Thread {
        public void run() {
            try {
                while (!interrupted()) {
                    update();
                    repaint();
                    // 1000 / 33 is integer division and gives 30 ms, so the real rate is about
                    // 33.3 frames per second.
                    Thread.sleep(1000 / frameRate);
                }
            } catch (InterruptedException e) {
            }
        }
	}

}
