/*
 * Builds the records window: a frame wrapping one scrollable panel. The panel paints a gradient
 * background, an icon, a centred title and site line, the best score, move count and victory count
 * from Plateaubis, and a framed share button. Its text follows AnnimC.francais. A left click on
 * the button renders the panel into an image and writes it as a PNG. It then opens a ToastPerf
 * notice, or a refusal notice if the write fails. The constructor leaves the frame hidden.
 */
package fr.norvilia;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class  Performance extends JFrame {
		
	/**
	 * Initial frame size; the panel also takes these values as its preferred size.
	 */
	public static int aide_larg = 933;
	public static int aide_haut = 533;
	
	
	private JScrollPane K = new JScrollPane();
	Container contentPanee;
	private LinearGradientPaint  gradientA;
	private LinearGradientPaint  gradient;
	
	private int xcoin;

	public Performance() {
		setTitle("Univers 33");
		
		this.setBounds(0, 0, aide_larg, aide_haut);
		try {
			   Image ic = null;
			   ic = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/u33.png")); 
			   setIconImage(ic); 
			   
			} catch(IOException ex) {}
		
		
		
		
		contentPanee = getContentPane();
		
				
		Pan_Perf paneau_perf = new Pan_Perf();
		paneau_perf.setBackground(Color.WHITE);
		K.setBackground(Color.WHITE);
		// Each wheel notch or arrow click scrolls the view by 33 pixels.
		K.getVerticalScrollBar().setUnitIncrement( 33 );
	
		K.getViewport().add(paneau_perf, null);
		
		Dimension dim = getSize();
		int aide_larg = dim.width;
		int aide_haut = dim.height;

		contentPanee.add(K);
		setVisible(false);
	}

	
	class Pan_Perf extends JPanel implements MouseListener{
		public Pan_Perf(){
			addMouseListener(this);
		setPreferredSize(new Dimension(aide_larg, aide_haut));	
		}
		@Override
		public void paintComponent(Graphics gr) {
		super.paintComponent(gr);
			
	  // These locals shadow the static sizes with the panel's current size, so the centring below
	  // follows the actual panel width.
	  int aide_larg = getSize().width;
	  int aide_haut = getSize().height;

	  
	  
		// Horizontal offset of the board area, computed the same way as Plateaubis.xcoin but from
		// this panel's width.
		xcoin = Math.abs((int)Math.floor((getWidth()-Plateaubis.largminn)/2));
		
	  
	  
	  
	  Graphics2D g2d = (Graphics2D)gr;
	  g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	 	  
	  gradientA = new LinearGradientPaint(
			  new Point(0, 0),
	          new Point(getWidth(), getHeight()), // endpoint
	          new float[] {0.0f, 0.5f, 1.0f}, // distribution
	          new Color[] { new Color(0,0,0,150), new Color(255,255,255,200), new Color(0,233,255,100) },
	          MultipleGradientPaint.CycleMethod.REFLECT);
	 	 
	  // Painted over gradientA along the opposite diagonal, so the two mostly translucent
	  // gradients blend into a crossed pattern.
	  gradient = new LinearGradientPaint(
	          new Point(0, getHeight()),
	          new Point(getWidth(), 0), // endpoint
	          new float[] {0.0f, 0.5f, 1.0f}, // distribution
	          new Color[] {new Color(0,233,255,210), new Color(7,61,237,200), new Color(0,233,255,255) },
	          MultipleGradientPaint.CycleMethod.REFLECT);
	 	  

	  g2d.setPaint(gradientA);
	  g2d.fillRect(0, 0, getWidth(),getHeight());
	  g2d.setPaint(gradient);
	  g2d.fillRect(0, 0, getWidth(), getHeight());	  
	  
	  Image im = null;
	  try {
		im = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/u33.png"));
	} catch (IOException ex) {}
	  
	    // Centres the 72-pixel icon: in a 933-wide panel its left edge is at 430.
	    g2d.drawImage(im, (aide_larg-72)/2, 33, 72,72,this);
	    
	    
	    
	    if(AnnimC.francais == true){
	    int x = 33;
		int y = 172;
		String Titre = "Performances Sur Univers33";
		String site= "www.jeu-plateau.example";
		int font_p=17;
		int font_T=22;
		
	    g2d.setFont(new Font(Plateaubis.Police,Font.BOLD | Font.ITALIC, 33));
	    g2d.setColor(new Color(7,61,237));

		int long_titre = g2d.getFontMetrics().stringWidth(Titre);
		// Centres the title: with a 933-pixel panel and a 400-pixel title it starts at 266, and a
		// title wider than the panel gets a negative start and is clipped on both sides.
		int start = (aide_larg - long_titre) / 2;
		g2d.drawString(Titre, start, y);
	    
	    g2d.setFont(new Font(Plateaubis.Police,Font.BOLD | Font.ITALIC, 22));
		int long_site = g2d.getFontMetrics().stringWidth(site);
		int startsite = (aide_larg - long_site) / 2;
		// Captured with the 22-point font and kept after the font changes to 29 points, so every
		// later line advance uses the smaller font's height plus the fixed gap.
		FontMetrics fm = g2d.getFontMetrics();
		y+=fm.getHeight()+3;
	    
	    g2d.setColor(new Color(252,245,33));
	  
	    g2d.drawString(site, startsite, y);
	    
	    y+=fm.getHeight()+139;
	    
	    g2d.setFont(new Font(Plateaubis.Police,Font.BOLD, 29));
	    g2d.setColor(Color.DARK_GRAY);
	    String MS = "Meilleur Score : "; 
	    g2d.getFontMetrics();	
	    g2d.drawString(MS+Plateaubis.Bscore, x, y);
	    y+=fm.getHeight()+20;
	    String AC = "Actions : "; 
	    g2d.drawString(AC+Plateaubis.Baction, x, y);
	    y+=fm.getHeight()+20;
	    
	    String JF = "Parties Gagnées  : "; 
	    g2d.drawString(JF+Plateaubis.finijeu, x, y);
	    
	    }else	{
	    
	    // Same layout as the French branch, line for line, with English labels; any change to
	    // positions has to be made in both branches.
	    int x = 33;
		int y = 172;
		String Titre = "Records for Univers33";
		String site= "www.board-game.example";
		int font_p=17;
		int font_T=22;
		
	    g2d.setFont(new Font(Plateaubis.Police,Font.BOLD | Font.ITALIC, 33));
	    g2d.setColor(new Color(7,61,237));

		int long_titre = g2d.getFontMetrics().stringWidth(Titre);
		int start = (aide_larg - long_titre) / 2;
		g2d.drawString(Titre, start, y);
	    
	    g2d.setFont(new Font(Plateaubis.Police,Font.BOLD | Font.ITALIC, 22));
		int long_site = g2d.getFontMetrics().stringWidth(site);
		int startsite = (aide_larg - long_site) / 2;
		FontMetrics fm = g2d.getFontMetrics();
		y+=fm.getHeight()+3;
	    
	    g2d.setColor(new Color(252,245,33));
	  
	    g2d.drawString(site, startsite, y);
	    
	    y+=fm.getHeight()+139;
	    
	    g2d.setFont(new Font(Plateaubis.Police,Font.BOLD, 29));
	    g2d.setColor(Color.DARK_GRAY);
	    String MS = "Best Score : "; 
	    g2d.getFontMetrics();	
	    g2d.drawString(MS+Plateaubis.Bscore, x, y);
	    y+=fm.getHeight()+20;
	    String AC = "Moves : "; 
	    g2d.drawString(AC+Plateaubis.Baction, x, y);
	    y+=fm.getHeight()+20;
	    
	    String JF = "Victories  : "; 
	    g2d.drawString(JF+Plateaubis.finijeu, x, y);

	    	}
	    g2d.setColor(new Color(169,0,107));
  
	    // The 200 by 115 frame at (600, 344) is the share button, and mouseClicked tests the same
	    // bounds, so moving either one needs the other to match.
	    Stroke stroke = new BasicStroke(3.0f);
	    g2d.setStroke(stroke);
		
		g2d.drawRect(600, 344, 200, 115);
		Image image = null;
		try {
			image = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/share1.png"));
		} catch (IOException ex) {}
		g2d.drawImage(image,650,351,100,100,this);

	  
	  
		

	  
	  
		}  
		@Override
		public void mouseClicked(MouseEvent ev) {
			
			int X = ev.getX();
			int Y = ev.getY();
			 // BUTTON1_MASK limits the action to the left button; clicks with other buttons do
			 // nothing.
			 if ((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
				 
				 // click inside the share box
				 if ((600<=X) && (X<=800)){
					 // Both ends are inclusive: 600 + 200 = 800 and 344 + 115 = 459, so a click on
					 // the drawn border also counts.
					 if ((344<=Y) && (Y<=459)){
						 try {
							 
					        // Sized to the panel as it is now; TYPE_INT_RGB has no alpha channel.
					        BufferedImage image= new BufferedImage(getWidth(),getHeight(),BufferedImage.TYPE_INT_RGB); 
					        // paint draws the panel and its children into the image before the
					        // write below.
					        paint(image.getGraphics()); 
					        
					        // If no cache directory is set, getCacheDirectory returns null and the
					        // file is written relative to the working directory. On a failure the
					        // refusal message shows instead of the dialog below.
					        ImageIO.write(image,"png",new File(ImageIO.getCacheDirectory(), "ScoresUnivers33.png"));              
					    } catch (Exception e) {new ToastPerf(AnnimC.francais ? "Refusé!" : "Denied Access!",27,187,1,10).setVisible(true);return;}
						 
						 
						 // Opened later on the event thread, once the file write above has
						 // succeeded.
						 EventQueue.invokeLater(new Runnable() {
				            @Override
				            public void run() {
				            	// The notice language is read when the runnable runs, not at the
				            	// time of the click.
				            	if(AnnimC.francais == true){
				            		try {
										ToastPerf frame = new ToastPerf("Partager ScoresUnivers33.png avec vos amis !",72,161,0,107);
										frame.setVisible(true);
									} catch (Exception e) {
									e.printStackTrace();
									}
							}  else    {
								try {
									ToastPerf frame = new ToastPerf("Share ScoresUnivers33.png with your friends!",72,161,0,107);
									frame.setVisible(true);
								} catch (Exception e) {
								e.printStackTrace();
								}
							}}
						 });	 
					 }
				 }			 
				
			 }
			}
		@Override
		public void mousePressed(MouseEvent ev) {}
		@Override
		public void mouseReleased(MouseEvent ev) {}
		@Override
		public void mouseEntered(MouseEvent ev) {}
		@Override
		public void mouseExited(MouseEvent ev) {}
	}
}
