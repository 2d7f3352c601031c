/*
 * Paints a layered backdrop onto a label. Two crossing linear gradients fill a band 1233 pixels
 * tall across the full width. A soft white radial glow is laid over them, and three ringed radial
 * gradients are then filled into one ellipse placed from Plateaubis.xcoin. When Plateaubis.flash
 * is true, the second linear gradient switches to white and yellow. All drawing goes to a copy of
 * the Graphics that is disposed at the end, so the paint and hints set here do not carry over to
 * the caller's context.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;

import javax.swing.JLabel;

public class ImageFond extends JLabel{
	
	/**
	 * Kept between paints: the flash branch does not rebuild it, so during a flash the first fill
	 * reuses the gradient built by the most recent non-flash paint.
	 */
	LinearGradientPaint  gradientA;
	LinearGradientPaint  gradient;


	public ImageFond(){
		
		 
		 repaint();
	}
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		 Graphics2D g2d = (Graphics2D) g.create();
		 g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		if (Plateaubis.flash==false){
		
		 gradientA = new LinearGradientPaint(
		 new Point(0, 0),
		 new Point(getWidth(), 1233), // endpoint
		 new float[] {0.0f, 0.5f, 1.0f}, // distribution
		 new Color[] { new Color(0,0,0,255), new Color(255,255,255,200), new Color(0,233,255,100) },
		 MultipleGradientPaint.CycleMethod.REFLECT);
		 
		 gradient = new LinearGradientPaint(
		 new Point(0, 1233),
		 new Point(getWidth(), 0), // endpoint
		 new float[] {0.0f, 0.5f, 1.0f}, // distribution
		 new Color[] {new Color(0,233,255,100), new Color(7,61,237,200), new Color(0,233,255,255) },
		 MultipleGradientPaint.CycleMethod.REFLECT);
		 
		}else{
			
			 gradient = new LinearGradientPaint(
					 new Point(0, 0),
					 new Point(getWidth(), 1233), // endpoint
					 new float[] {0.0f, 0.5f, 1.0f}, // distribution
					 new Color[] { new Color(255,255,255,255), new Color(255,255,255,255), new Color(255,255,0,255) },
					 MultipleGradientPaint.CycleMethod.REFLECT);
					 
		}

		 g2d.setPaint(gradientA);
		 g2d.fillRect(0, 0, getWidth(),1233);
		
		 
		 g2d.setPaint(gradient);
		 g2d.fillRect(0, 0, getWidth(), 1233); 
		 
		 
		 	 
		
		 float Radiusa = 333;
		
		 // NO_CYCLE holds the last, fully transparent stop beyond radius 333, so only a disc
		 // around (width/2, 616) brightens; by half the radius the white has already faded to
		 // alpha 0.
		 RadialGradientPaint  Ra = new RadialGradientPaint
		 (getWidth()/2, 616, Radiusa, new float[] {0.0f, 0.50f, 1.0f},
		 new Color[] { new Color(255,255,255,255), new Color(255,255,255,0), new Color(255,255,255,0)},
		 MultipleGradientPaint.CycleMethod.NO_CYCLE); 
		
		
		 g2d.setPaint(Ra);
		 g2d.fillRect(0, 0, getWidth(), 1233);
		
		
		 float Radius = 333;
		 RadialGradientPaint  R = new RadialGradientPaint
		 (getWidth()/2-150, 766, Radius, new float[] {0.0f,0.15f,0.50f,0.85f, 1.0f},
		 new Color[] { new Color(255,255,255),
		 new Color(0,233,255,100),
		 new Color(255,255,255,200),
		 new Color(7,61,237,100),
		 new Color(255,255,255,0)},
		 MultipleGradientPaint.CycleMethod.REFLECT);

		
		 g2d.setPaint(R);

		 // All three ellipses share these bounds: with xcoin 100 this one spans x -33 to 695 over
		 // the full 1233 height, while REFLECT mirrors each radial pattern every 333 pixels so its
		 // rings repeat inside the ellipse.
		 Ellipse2D.Double Circle = new Ellipse2D.Double
		 (Plateaubis.xcoin-133,0,728,1233);
		
		 g2d.fill(Circle);
		
		
		 RadialGradientPaint  R1 = new RadialGradientPaint
		 (getWidth()/2+150, 766, Radius, new float[] {0.0f,0.15f,0.50f,0.85f, 1.0f},
		 new Color[] { new Color(255,255,255),
		 new Color(0,233,255,100),
		 new Color(255,255,255,200),
		 new Color(7,61,237,100),
		 new Color(255,255,255,0)},
		 MultipleGradientPaint.CycleMethod.REFLECT);

		
		 g2d.setPaint(R1);


		 Ellipse2D.Double Circle1 = new Ellipse2D.Double
		 (Plateaubis.xcoin-133,0,728,1233);
		
		 g2d.fill(Circle1);

		
		 RadialGradientPaint  R2 = new RadialGradientPaint
		 (getWidth()/2, 466, Radius, new float[] {0.0f,0.15f,0.50f,0.85f, 1.0f},
		 new Color[] { new Color(255,255,255),
		 new Color(0,233,255,100),
		 new Color(255,255,255,200),
		 new Color(7,61,237,100),
		 new Color(255,255,255,0)},
		 MultipleGradientPaint.CycleMethod.REFLECT);

		
		 g2d.setPaint(R2);
		
		
		 Ellipse2D.Double Circle2 = new Ellipse2D.Double
		 (Plateaubis.xcoin-133,0,728,1233);
		
		 g2d.fill(Circle2);
		 g2d.dispose();
		
	}	
	
	}
