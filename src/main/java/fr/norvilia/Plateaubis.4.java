package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint.CycleMethod;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * This panel paints the Univers33 board: background, 5 by 5 grid, side menu rows and collected
 * gifts. Its state lives in static fields shared with other classes.
 */
public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {

	public static boolean pass1 = false;
	public static boolean pass2 = false;
	public static boolean pass6 = false;
	public static boolean pass7 = false;
	public static boolean pass_noir = false;
	public static int largmin = 0;
	public static int hautmin = 0;
	public static int xcoin;
	public static int ycoin;
	public static int y_titreS;
	public static int x_VCr, y_VCr;
	public static int X_ChMax,
	                  Y_ChMax;
	public static String Police = "Times New Roman";
	public static boolean scale;
	public LinearGradientPaint gradient;
	public LinearGradientPaint gradientA;
	public static boolean flash;
	public static boolean mem_max_grille = false;
	public static int RAZ = 0;
	public static int JUMP = 3;
	public static int VM = 1;
	public static int Mvt = 0;
	public static int CROIX = 3;
	public static int NIV = 1;
	public static int score = 0;
	public static int nbjump = 233;
	public static int nbRAZ = 533;
	public static boolean bol = false;
	public static ArrayList<Integer> xList_choix = new ArrayList<>();
	public static ArrayList<Integer> yList_choix = new ArrayList<>();
	public static int x_Ange, y_Ange;
	public static int XduDon, YduDon;
	public static int XduVMc, YduVMc;
	public static boolean aClignote;
	public static boolean Hasblinked;
	public static int XVMblink, YVMblink;
	public static boolean PassMenu = true;
	public static TargetVMCL targetVM;
	public static TargetVMCL1 targetVM1;
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		//*****************   Adaptation fenêtre   *****************
		Dimension dim = Univers33.fenetre.getSize();
		
		// The layout is derived from the frame size, not this panel's size.
		largmin = dim.width;
	    hautmin = dim.height;
	    
	    // Integer division already truncates, so Math.floor changes nothing. A width of 800 gives
	    // (800-462)/2 = 169. Below 462, abs makes the offset positive: 400 gives 31, not -31.
	    xcoin = Math.abs((int) Math.floor((largmin-462)/2));
	    // Height 700 gives (700-462)/2 + 33 = 152. The 33 leaves room for the title above the
	    // board.
	    ycoin = (int) Math.floor((hautmin-462)/2)+33;

		Graphics2D g2d = (Graphics2D) g.create();
		
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		// The height is at least 1233 so the gradients and fills cover a tall area even when the
		// panel is shorter.
		int hauteur = Math.max(1233, getHeight());
		
		// In flash mode only gradient is rebuilt, and gradientA keeps the value from the last
		// non-flash paint.
		if (!flash) {
			gradientA = new LinearGradientPaint(new Point(0, 0), new Point(getWidth(), hauteur),
					new float[] { 0f, .5f, 1f }, new Color[] { new Color(0, 0, 0, 255), new Color(255, 255, 255, 200), new Color(0, 233, 255, 100) },CycleMethod.REFLECT);
			gradient = new LinearGradientPaint(new Point(0, hauteur), new Point(getWidth(), 0), new float[] { 0f, .5f, 1f }, new Color[] { new Color(0, 233, 255, 100), new Color(7, 61, 237, 200), new Color(0, 233, 255, 255)}, CycleMethod.REFLECT);
		}
		else {
			gradient = new LinearGradientPaint(new Point(0, 0), new Point(getWidth(), hauteur), new float[] { 0f, .5f, 1f }, new Color[] { new Color(255, 255, 255, 255), new Color(255, 255, 255, 255), new Color(255,255,0,255)}, CycleMethod.REFLECT);
		}
		// gradientA is painted first and the translucent gradient over it, so the two blend.
		g2d.setPaint(gradientA);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		g2d.setPaint(gradient);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		
		float Radiusa = 333f;
		RadialGradientPaint Ra = new RadialGradientPaint(getWidth()/2,hauteur/2,Radiusa, new float[] {0f,.5f,1f},new Color[]{new Color(255,255,255,255),new Color(255,255,255,0),new Color(255,255,255,0)},CycleMethod.REFLECT);
		g2d.setPaint(Ra);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		
		float Radius = 333f;
		// The three radial paints below are centred 150 pixels off the panel centre (lower left,
		// lower right, upper middle) and all fill the same ellipse.
		RadialGradientPaint R = new RadialGradientPaint(getWidth()/2-150,hauteur/2+150,Radius, new float[] {0f,.15f,.5f,.85f,1f},new Color[]{new Color(255,255,255),new Color(0,233,255,100),new Color(255,255,255,200),new Color(7,61,237,100),new Color(255,255,255,0)},CycleMethod.REFLECT);
		g2d.setPaint(R);
		// 728 = 462 + 2*133, so each ellipse is centred horizontally on the 462-pixel board square
		// starting at xcoin.
		Ellipse2D.Double Circle = new Ellipse2D.Double(xcoin-133, 0, 728, hauteur);
		g2d.fill(Circle);
		
		RadialGradientPaint R1 = new RadialGradientPaint(getWidth()/2+150,hauteur/2+150,Radius, new float[] {0f,.15f,.5f,.85f,1f},new Color[]{new Color(255,255,255),new Color(0,233,255,100),new Color(255,255,255,200),new Color(7,61,237,100),new Color(255,255,255,0)},CycleMethod.REFLECT);
		g2d.setPaint(R1);
		Ellipse2D.Double Circle1 = new Ellipse2D.Double(xcoin-133, 0, 728, hauteur);
		g2d.fill(Circle1);
		
		RadialGradientPaint R2 = new RadialGradientPaint(getWidth()/2,hauteur/2-150,Radius, new float[] {0f,.15f,.5f,.85f,1f},new Color[]{new Color(255,255,255),new Color(0,233,255,100),new Color(255,255,255,200),new Color(7,61,237,100),new Color(255,255,255,0)},CycleMethod.REFLECT);
		g2d.setPaint(R2);
		Ellipse2D.Double Circle2 = new Ellipse2D.Double(xcoin-133, 0, 728, hauteur);
		g2d.fill(Circle2);


		// g2D (and gr further down) is the Graphics passed in, not the g2d copy, so it is the same
		// object as g. A font set through g2D is the font that g.drawString and g.getFontMetrics
		// use, and the reverse also holds.
		Graphics2D g2D = (Graphics2D) g;
		g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g2D.setColor(new Color(33, 33, 33));
		
		// Ajout des cases de jeu (gris)
		if (!bol) {
			// There are 5 by 5 grey cells at a 90-pixel pitch, 72 pixels wide. They are offset 7
			// pixels right and down from the tile origin (xcoin+14, ycoin+35), so they show beside
			// the tiles drawn later.
			for (int i = 0; i <= 4; i++) {
				for (int j = 0; j <= 4; j++) {
					g.setColor(Color.GRAY);
					g.fillRoundRect(xcoin+21 + j * 90, ycoin+42 + i * 90, 72, 72, 3, 3);
				}
			}
			
			// A 7-pixel white square is drawn in the 18-pixel gap after columns and rows 0, 2 and
			// 4. For bord 2 the x is xcoin+14+180+72 = xcoin+266.
			int[] bord = { 0, 2, 4 };

			for (int i = 0; i <= 2; i++) {
				for (int j = 0; j <= 2; j++) {
					g.setColor(Color.WHITE);
					g.fillRect(xcoin+14 + bord[j] * 90 + 72, ycoin+35 + bord[i] * 90 + 72, 7, 7);
				}
			}			
		}
		
		if (PassMenu) {
			//**************************Ajout des boutons du menu****************************
			//Titre
			g.setColor(new Color(33, 33, 33));
			int _ecartX = 13;
			int y_titre = ycoin-17;
			int x_titre = xcoin+_ecartX;
			// fma is read from g right after this, so it measures this 33-pt bold title font. It
			// keeps that font for all row spacing and title width below, even after other fonts
			// are set.
			g2D.setFont(new Font(Police, Font.BOLD, 33));
			String Univ33 = "Univers 33";
			g2D.drawString(Univ33, xcoin+_ecartX, y_titre);
	
			// valeur de la dimension du titre
			FontMetrics fma = g.getFontMetrics();
	
			// Sous-titre
			y_titre += fma.getHeight() - 15;
			g2D.setFont(new Font(Police, Font.PLAIN, 22));
			if (AnnimC.francais) g2D.drawString("Poursuis ta quête!", x_titre + 3, y_titre + 3);
			else g2D.drawString("Go on your quest!", x_titre + 3, y_titre + 3);
			
			g.setColor(new Color(33, 33, 33));
			
			//Cadre score
			g.setFont(new Font(Police, Font.BOLD, 17));
			
			//Score
			int xS = xcoin+fma.stringWidth(Univ33)+183;
			// y_titreS is only reset for NIV 1 to 3 or 33. For any other level no level line is
			// drawn, and the rows below start from y_titreS as the previous paint left it.
			if (NIV <= 3) {
				if (AnnimC.francais) g2D.drawString("Niveau : "+NIV, xS, y_titre-113);
				else g2D.drawString("Level : "+NIV, xS, y_titre-113);
				y_titreS = y_titre + fma.getHeight();
			}
			if (NIV == 33) {
				if (AnnimC.francais) g2D.drawString("Niveau : 3.3", xS, y_titre-113);
				else g2D.drawString("Level : 3.3", xS, y_titre-113);
				y_titreS = y_titre + fma.getHeight();
			}
			// Each row below adds fma.getHeight() to y_titreS and subtracts 17 more (113, 130,
			// 147, 164), so rows are fma.getHeight() minus 17 pixels apart.
			g2D.drawString("Score : "+score, xS, y_titreS - 130);
			y_titreS += fma.getHeight();
	
			if (AnnimC.francais) g2D.drawString("Actions : "+Mvt, xS, y_titreS - 147);
			else g2D.drawString("Moves : "+Mvt, xS, y_titreS - 147);
			y_titreS += fma.getHeight();
			
			//Effacer backup			
			if (RAZ > 0) {
				g.setColor(new Color(144, 7, 33));
				g.setFont(new Font(Police, Font.BOLD, 13));//MALUS nbRAZ pts
				g2D.drawString("(-"+nbRAZ+")", xS-49, y_titreS - 164);
				g.setFont(new Font(Police, Font.BOLD, 17));
				if (AnnimC.francais) g2D.drawString("Effacer : "+RAZ, xS, y_titreS - 164);
				else g2D.drawString("Clear : "+RAZ, xS, y_titreS - 164);
			}
			
			// When no Clear row is drawn, y_titreS has still grown by one fma height. An ajust of
			// 164 plus that height puts the Boost row in the empty Clear slot. With a Clear row,
			// 181 places Boost one row (height minus 17) below it.
			int ajust = 181;
			if (RAZ == 0) ajust = 164+fma.getHeight();
	
			//Boost
			if (MaxGrille(Univers33.Grille) <= 15) {//MALUS nbjump pts
				y_titreS += fma.getHeight();
				g.setColor(new Color(154, 14, 252));
				g.setFont(new Font(Police, Font.BOLD, 13));
				g2D.drawString("(-"+nbjump+")", xS-49, y_titreS - ajust);
				g.setFont(new Font(Police, Font.BOLD, 17));
				g2D.drawString("Boost : "+JUMP, xS, y_titreS - ajust);
			}
			
			// After a Boost row, the following rows keep the 17-pixel tighter spacing.
			if (MaxGrille(Univers33.Grille) <= 15) ajust += 17;
			
			//+
			if ((CROIX > 0) && (VM == 0 || MaxGrille(Univers33.Grille) >= 24 || mem_max_grille)) {
				
				// The + row shows while CROIX is above 0 and the V step is over: VM is 0,
				// MaxGrille is at least 24, or mem_max_grille is set.
				y_titreS += fma.getHeight();
				g.setColor(new Color(252, 245, 33));
				g.setFont(new Font(Police, Font.BOLD, 13));//MALUS 733 pts
				g2D.drawString("(-733)", xS-49, y_titreS - ajust);
				g.setFont(new Font(Police, Font.BOLD, 17));
				if (AnnimC.francais) g2D.drawString("Recours à + : "+CROIX, xS, y_titreS - ajust);
				else g2D.drawString("Resort to + : "+CROIX, xS, y_titreS - ajust);
			}
	
			//Documents V
			if (MaxGrille(Univers33.Grille) < 24 && MaxGrille(Univers33.Grille) > 20 && VM == 1 && !mem_max_grille) {
				
				// The V row is reached only for a MaxGrille of 21 to 23, with VM at 1 and
				// mem_max_grille never set.
				y_titreS += fma.getHeight();
				g.setColor(new Color(218, 48, 72));
				XVMblink = xS;
				YVMblink = y_titreS - ajust;
				// aClignote makes the two target components be created and added to Fenetrebis.pan
				// only once. They sit over the malus label (x at xS-49) and the row text, and span
				// hautmin in height.
				if (!aClignote) {
					aClignote = true;
					targetVM = new TargetVMCL();
					targetVM.setBounds(XVMblink-48, YVMblink-10, 31, hautmin);
					Fenetrebis.pan.add(targetVM);
					targetVM1 = new TargetVMCL1();
					targetVM1.setBounds(XVMblink, YVMblink-14, 123, hautmin);
					Fenetrebis.pan.add(targetVM1);
					Hasblinked=true;
				}
				// Hasblinked is set true in the same step that creates the targets, so this label
				// is skipped from then on until Hasblinked is set back to false.
				if (!Hasblinked) {
					g.setFont(new Font(Police, Font.BOLD, 13));
					g2D.drawString("(-533)", xS-49, y_titreS - ajust);
					g.setFont(new Font(Police, Font.BOLD, 17));
					if (AnnimC.francais) g2D.drawString("Recours à V : "+VM, xS, y_titreS - ajust);
					else g2D.drawString("Resort to V : "+VM, xS, y_titreS - ajust);
				}
			}
		}//end if (passMenu)
		
		// decal is 72, so the gift column starts at xcoin+14+450+72 = xcoin+536, just right of the
		// 5 cells at a 90-pixel pitch.
		int decal = 4+4+60+4;
		int ecc = 4;
		int tailleDon = 33;
		 
		 // Ajout des dons ramassés
		 Graphics2D gr = (Graphics2D) g;
		 gr.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		 gr.setFont(new Font(Police, Font.BOLD, 25));
		 FontMetrics fmD = g.getFontMetrics(); 			 		 
		 
		 if (!scale) {
			 // Univers33.Don must hold at least 12 entries. A value with no case leaves its slot
			 // empty.
			 for (int i = 0; i < 12; i++) {
				 switch (Univers33.Don[i]) {
				 case 1:
					 //Don d'enfer
					 gr.setColor(new Color(154, 14, 252));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * tailleDon, tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S1 = ""+Univers33.Don[i];
					 // Each label is the gift's own number, centred in the 33-pixel box as (33 -
					 // text width)/2. The +23 places the baseline.
					 gr.drawString(S1, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S1)) / 2, ycoin+35 + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 2:
					 //Don des cieux
					 gr.setColor(new Color(7, 61, 237));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * tailleDon + ecc, tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S2 = ""+Univers33.Don[i];
					 gr.drawString(S2, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S2)) / 2, ycoin+35 + ecc + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 3:
					 //Don des Anges
					 gr.setColor(new Color(0, 233, 255));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S3 = ""+Univers33.Don[i];
					 gr.drawString(S3, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S3)) / 2, ycoin+35 + ecc*2 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 8:
					 //Don d'enfer
					 g.setColor(new Color(154, 14, 252));
					 g.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 g.setColor(Color.WHITE);
					 String S8 = ""+Univers33.Don[i];
					 g.drawString(S8, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S8)) / 2, ycoin+35 + ecc*3 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 11:
					 //Don du ciel adamique
					 gr.setColor(new Color(7, 120, 0));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S11 = ""+Univers33.Don[i];
					 gr.drawString(S11, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S11)) / 2, ycoin+35 + ecc*4 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 13:
					 //Don du ciel lucifien
					 g.setColor(new Color(255, 120, 0));
					 g.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 g.setColor(Color.WHITE);
					 String S13 = ""+Univers33.Don[i];
					 g.drawString(S13, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S13)) / 2, ycoin+35 + ecc*5 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 15:
					 //Don d'enfer
					 gr.setColor(new Color(154, 14, 252));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S15 = ""+Univers33.Don[i];
					 gr.drawString(S15, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S15)) / 2, ycoin+35 + ecc*6 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 22:
					 //Don d'enfer
					 gr.setColor(new Color(154, 14, 252));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S22 = ""+Univers33.Don[i];
					 gr.drawString(S22, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S22)) / 2, ycoin+35 + ecc*7 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 24:
					 //Don des Anges
					 gr.setColor(new Color(0, 233, 255));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S24 = ""+Univers33.Don[i];
					 gr.drawString(S24, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S24)) / 2, ycoin+35 + ecc*8 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 25:
					 //Don du ciel adamique
					 gr.setColor(new Color(7, 120, 0));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S25 = ""+Univers33.Don[i];
					 gr.drawString(S25, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S25)) / 2, ycoin+35 + ecc*9 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 27:
					 //Don du ciel lucifien
					 gr.setColor(new Color(255, 120, 0));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S27 = ""+Univers33.Don[i];
					 gr.drawString(S27, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S27)) / 2, ycoin+35 + ecc*10 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
					 
				 case 28:
					 //Don de la Lune
					 gr.setColor(new Color(187, 1, 10));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * (tailleDon + ecc), tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S28 = ""+Univers33.Don[i];
					 gr.drawString(S28, xcoin+14 + 450 + decal + (tailleDon - fmD.stringWidth(S28)) / 2, ycoin+35 + ecc*11 + i * tailleDon + ((tailleDon - fmD.getHeight()) / 2) + 23);
					 break;
				 }
			 }			
		 }
				 	
		// Chargement du tableau 
		 for (int x = 0; x <= 4; x++) {
			 for (int y = 0; y <= 4; y++) {
				// Grid values 1 to 32 and -500 pick an image in this switch. Values 0, 40, 777,
				// -666, 133, 666, 333, 33 and 2504 are handled by the separate tests below, and
				// any other value draws nothing. The first index is the screen row (y offset) and
				// the second is the column.
				if ((Univers33.Grille[x][y] > 0 && Univers33.Grille[x][y] < 33) || Univers33.Grille[x][y] == -500) {
					switch(Univers33.Grille[x][y]) {
					// If several cells hold -500, the last one in row-major scan order is what
					// x_Ange and y_Ange keep. The same holds for x_VCr, y_VCr and X_ChMax, Y_ChMax
					// below.
					case -500://Pierre de rappel
						x_Ange = x;
						y_Ange = y;
						g.drawImage(AnnimC.AngeG, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 1:
						// A cell is shown in its "b" image when (x, y) matches any pair at the
						// same index k of xList_choix and yList_choix. yList_choix must be at
						// least as long as xList_choix.
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass1 = true;//Si on a choisi une portion de l'item
						}
						if (pass1) g.drawImage(AnnimC.image1b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image1n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						// The pass flags are static, so each one is cleared after use to keep the
						// next cell from inheriting a highlight. Cases 11, 12, 16 to 18, 20 and 21
						// reuse pass7.
						pass1 = false;
						break;
					case 2:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass2 = true;//Si on a choisi une portion de l'item
						}
						if (pass2) g.drawImage(AnnimC.image2b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image2n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass2 = false;
						break;
					case 3:
						g.drawImage(AnnimC.image3n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 4:
						g.drawImage(AnnimC.image4n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 5:
						g.drawImage(AnnimC.image5n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 6:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass6 = true;//Si on a choisi une portion de l'item
						}
						if (pass6) g.drawImage(AnnimC.image6b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image6n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass6 = false;
						break;
					case 7:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) {
							g.drawImage(AnnimC.image7b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						}
						else g.drawImage(AnnimC.image7n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 8:
						g.drawImage(AnnimC.image8n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 9:
						g.drawImage(AnnimC.image9n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 10:
						g.drawImage(AnnimC.image10n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 11:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image11b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image11n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 12:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image12b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image12n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 13:
						g.drawImage(AnnimC.image13n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 14:
						g.drawImage(AnnimC.image14n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 15:
						g.drawImage(AnnimC.image15n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 16:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image16b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image16n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 17:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image17b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image17n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 18:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image18b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image18n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 19:
						g.drawImage(AnnimC.image19n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 20:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image20b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image20n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 21:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image21b, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						else g.drawImage(AnnimC.image21n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						pass7 = false;
						break;
					case 22:
						g.drawImage(AnnimC.image22n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 23:
						g.drawImage(AnnimC.image23n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 24:
						g.drawImage(AnnimC.image24n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 25:
						g.drawImage(AnnimC.image25n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 26:
						g.drawImage(AnnimC.image26n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 27:
						g.drawImage(AnnimC.image27n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 28:
						g.drawImage(AnnimC.image28n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 29:
						g.drawImage(AnnimC.image29n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 30:
						g.drawImage(AnnimC.image30n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 31:
						g.drawImage(AnnimC.image31n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
					case 32:
						g.drawImage(AnnimC.image32n, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
						break;
				}
					
				}
		
				//Trous noirs
				if (Univers33.Grille[x][y] == 0) {
					// An empty cell (0) is a black square, or Div6 when it is among the chosen
					// cells.
					for (int k = 0; k < xList_choix.size(); k++) {
						if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass_noir = true;//Si choisi une portion de l'item
					}
					if (pass_noir) g.drawImage(AnnimC.Div6, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
					else {
						g.setColor(Color.BLACK);
						g.fillRoundRect(xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, 3, 3);
					}
					pass_noir = false;
				}
				
				// Vers croix
				if (Univers33.Grille[x][y] == 40) {
					// XduDon/YduDon and XduVMc/YduVMc get the same pixel position of this 40 cell.
					x_VCr = x;
					y_VCr = y;
					XduDon = xcoin+14 + 90 * y_VCr;
					YduDon = ycoin+35 + 90 * x_VCr;
					XduVMc = xcoin+14 + y * 90;
					YduVMc = ycoin+35 + x * 90;
					// mem_max_grille latches true the first time a 40 cell is painted while
					// MaxGrille is at least 24. Nothing here resets it.
					if (MaxGrille(Univers33.Grille) >= 24) mem_max_grille = true;
					if (MaxGrille(Univers33.Grille) < 24 && !mem_max_grille) g.drawImage(AnnimC.V33, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
					// If MaxGrille is below 24, mem_max_grille is false and VM is 0, both V33 and
					// LaCroix are drawn, with LaCroix on top.
					if ((VM == 0 || MaxGrille(Univers33.Grille) >= 24) || mem_max_grille) g.drawImage(AnnimC.LaCroix, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
				
				//Croix
				if (Univers33.Grille[x][y] == 777) {
					g.drawImage(AnnimC.LaCroix, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}				
				
				//Chaudron max repostion
				if (Univers33.Grille[x][y] == -666) {
					// The position of the -666 cell is kept in X_ChMax and Y_ChMax.
					X_ChMax = x;
					Y_ChMax = y;
					g.drawImage(AnnimC.divis, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
				
				//33 
				if (Univers33.Grille[x][y] == 133) {
					g.drawImage(AnnimC.V33, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
				//Enfer
				if (Univers33.Grille[x][y] == 666) {
					g.drawImage(AnnimC.enfer, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
				//333
				if (Univers33.Grille[x][y] == 333) {
					g.drawImage(AnnimC.Le33, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
				//Porte
				if (Univers33.Grille[x][y] == 33) {
					g.drawImage(AnnimC.Porte, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
				if (Univers33.Grille[x][y] == 2504) {
					g.drawImage(AnnimC.LivreVie, xcoin+14 + y * 90, ycoin+35 + x * 90, 72, 72, this);
				}
			 }
		 }
	}
}
