/*
 * Fades a message image into view over a white component and then restores AnnimC.MyAngeAnim in
 * Fenetrebis.pan. The constructor takes that animation out, blocks clicks and starts ThreadANG,
 * which runs update then repaint every 30 ms. update recomputes the shared Plateaubis centring
 * from the window size and raises alpha for paintComponent. At full opacity it holds 3 s, stops
 * the thread, sets PassMenu and queues the swap back on the event thread.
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

public class Aide15 extends JComponent
{
	private static final int CANVAS_WIDTH = Plateaubis.largminn;
	private static final int CANVAS_HEIGHT = 300;

	
	private String[] imgFilenames =
	{
	        	"drawable/message15.png",
	        	"drawable/message15eng.png",
	};

    private Image[] imgFrames;
    private int currentFrame = 0;
    private int frameRate = 33;
    private double x;
    private double y;
    private double speed = .01;
    /**
     * Rises from 0 by 0.01 per tick, so the fade lasts about 100 ticks, roughly 3 seconds.
     */
    private float alpha = 0;
    private boolean stop = false;

    public static Thread threadANG;

    private AffineTransform transform = new AffineTransform();

	public Aide15()
    {
    	
    	Plateaubis.clickable = false;

    	Fenetrebis.pan.remove(AnnimC.MyAngeAnim);
	    Fenetrebis.pan.revalidate();
		x = Plateaubis.xcoin;
		// Computed once; update's later changes to Plateaubis.ycoin leave it unchanged.
		y = Plateaubis.ycoin - 172;
		
		loadImages(imgFilenames);
        threadANG = new ThreadANG();
        // start rendering thread
        threadANG.start();
		
        this.setPreferredSize(new Dimension(CANVAS_WIDTH, CANVAS_HEIGHT));
    }
	
    
    /**
     * Each missing or unreadable file is reported and leaves a null slot in imgFrames.
     */
    private void loadImages(String[] imgFileNames)
    {
        int numFrames = imgFileNames.length;
        imgFrames = new Image[numFrames];
        URL imgUrl = null;
        for (int i = 0; i < numFrames; i++)
        {
            imgUrl = getClass().getClassLoader().getResource(imgFileNames[i]);
            if (imgUrl == null)
            {
                System.err.println("Couldn't find file: " + imgFileNames[i]);
            }
            else
            {
                try {
                    imgFrames[i] = ImageIO.read(imgUrl);
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }


    public void update()
    {
    	
    	Dimension dim = Univers33.fenetre.getSize();
    	Plateaubis.largmin = dim.width;
    	Plateaubis.hautmin = dim.height;
    	// A 1200-wide window and largminn 800 give 200; Math.abs turns a narrower window's
    	// negative offset into its size.
    	Plateaubis.xcoin = Math.abs((int) Math.floor((Plateaubis.largmin-Plateaubis.largminn)/2));
    	Plateaubis.ycoin = (int) Math.floor((Plateaubis.hautmin-Plateaubis.largminn)/2) + 33;
    	
    	this.setLocation(Plateaubis.xcoin, 0);
    	
    	alpha += speed;
        if(alpha >= 1 && !stop)
        {
        	stop = true;
                 try {
  					// Sleeping here on ThreadANG keeps the opaque message visible for 3 s with no
  					// repaints.
  					Thread.sleep(3000);
  				} catch (InterruptedException e) {
  				}
                 // The flag makes run's next sleep throw at once, so the loop stops after one more
                 // repaint.
                 threadANG.interrupt();
             	Plateaubis.PassMenu = true;

             	// Component changes are queued because update runs on the render thread.
             	EventQueue.invokeLater(() -> {
	             	Fenetrebis.pan.repaint();
	        	    Fenetrebis.pan.remove(this);
	        	    Fenetrebis.pan.revalidate();
	        	    Fenetrebis.pan.add(AnnimC.MyAngeAnim);
	        	    Plateaubis.clickable = true;
             	});
        }
        

    }


    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        
        this.setBackground(Color.WHITE);
        
        Graphics2D g2d = (Graphics2D) g;
        
        transform.setToIdentity();
        
        transform.translate(0, y);
        
        // Index 1 is the eng file; it is not set back to 0 in this instance.
        if (AnnimC.francais == false ) { currentFrame = 1; }
        
        // The cap keeps the value in the 0 to 1 range AlphaComposite.getInstance requires, in case
        // float accumulation overshoots.
        AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(alpha, 1.0f));
        g2d.setComposite(alcom);
        
        
        g2d.drawImage(imgFrames[currentFrame], transform, null);
    }


    class ThreadANG extends Thread
    {
        public void run()
        {
            try
            {
                while (!Thread.interrupted())
                {
                    Aide15.this.update();
                    Aide15.this.repaint();
                    Thread.sleep(1000/Aide15.this.frameRate);
                }
            }
            catch (InterruptedException ex) { }
        }
    }

}
