/*
 * Runs a 5 by 5 tile game inside a Swing panel: mouse events are mapped to board cells by pixel
 * arithmetic and become calls to boucleU33, which dispatches a move, a paid bonus or a reset on
 * Univers33.Grille. Each directional move first asks a predictor (the SGo* methods, which update
 * no score and spawn nothing) whether the board would change, and only then runs the scoring Go*
 * version, which compacts the lines, merges and spawns tiles through genererNombre. Summary runs
 * after the action to place or expire angel stones, detect a 33, save counters, run LeDiviseur and
 * end the game when no direction changes the board. paintComponent redraws everything from the
 * same static fields. Some of those fields (x_Ange, X_ChMax, x_VCr, mem_max_grille) are written
 * while painting and then read by the mouse handlers, so hit tests depend on a paint having
 * happened after the last board change.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint.CycleMethod;
import java.awt.Point;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;

/*
 * Swing panel of the game board. Its mouse handling reacts to clicks on the
 * angel sprites, the border cells of the board, the cell holding the maximum
 * number and the cross cell (three quick right clicks).
 *
 * Panel over a 5x5 board held in Univers33.Grille[row][column]. All state is static, so every
 * instance and every scheduled task reads and writes the same flags and counters.
 *
 * This panel paints the Univers33 board: background, 5 by 5 grid, side menu rows and collected
 * gifts. Its state lives in static fields shared with other classes.
 *
 * Game logic for a 5×5 board where 0 is an empty cell and any other value is a tile level. Each
 * Go* move first compacts every line toward the target side, then makes at most one merge per
 * line, then spawns new tiles. All methods share Univers33.Mov as scratch space and update the
 * static score, so two moves must never run at the same time.
 *
 * Board logic on a 5x5 grid where 0 is an empty cell. Every move is static and builds its result
 * in the shared Univers33.Mov.
 */
@SuppressWarnings("serial")
public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {

	int decal = 0;
	double dec = 0;
	/**
	 * Taille is the side of one clickable cell in pixels. largminn is the side of the board, which
	 * every help panel spans. hautmin is the height given to every overlay added to Fenetrebis.pan.
	 */
 	public static int largminn = 462;
	public static int side = 25;
	public int larg;
	public int haut;
	/**
	 * Scratch flags for paintComponent. For a tile value that has an alternate image, the flag is
	 * raised when the cell appears in xList_choix/yList_choix and lowered right after that cell is
	 * drawn, so nothing carries over from one cell to the next. pass1, pass2, pass6, pass7 and
	 * pass_noir are used this way, and pass7 serves values 7, 11, 12, 16, 17, 18, 20 and 21.
	 */
	public static boolean pass1 = false;
	public static boolean pass2 = false;
	public static boolean pass3 = false;
	public static boolean pass4 = false;
	public static boolean pass5 = false;
	public static boolean pass6 = false;
	public static boolean pass7 = false;
	public static boolean pass_noir = false;
	///////////////////
	// Booléens des Aides  //
	//////////////////////
	public static boolean aide2 = true;
	public static boolean aide3 = true;
	public static boolean aide8 = true;
	public static boolean aide11 = true;
	public static boolean aide13 = true;
	public static boolean aide15 = true;
	public static boolean aide22 = true;
	public static boolean aide24 = true;
	public static boolean aide25 = true;
	public static boolean aide27 = true;
	public static boolean aide28 = true;
	/**
	 * Both are overwritten with the frame's width and height at the start of every paintComponent
	 * and serve as the size of full-window overlays; they stay 0 until the first paint.
	 */
	public static int largmin = 0;
	public static int hautmin = 0;
 	/**
 	 * Top-left reference of the board, recomputed on each paint. Cell (row r, column c) has its
 	 * top-left pixel at (xcoin + 14 + 90*c, ycoin + 35 + 90*r), and every hit test and overlay
 	 * position in this class uses that formula. With a 900 by 700 frame, xcoin = 219 and ycoin =
 	 * 152, so cell (1, 3) starts at (503, 277).
 	 */
 	public static int xcoin;
	public static int ycoin;
	/**
	 * Vertical cursor of the menu text in paintComponent; each drawn line advances it by one font
	 * height.
	 */
	public static int y_titreS;
	/**
	 * Row (x_VCr) and column (y_VCr) of the cell holding 40, written by paintComponent. The pixel
	 * x of that cell is therefore computed from y_VCr and the pixel y from x_VCr.
	 */
	public static int x_VCr;
	public static int y_VCr;
	/**
	 * Row and column of the -666 cell. LeDiviseur sets them when it finds, places or moves that
	 * cell, and paintComponent sets them again whenever it draws one; mouseClicked hit-tests the
	 * 666-point cell from them.
	 */
	public static int X_ChMax;
	public static int Y_ChMax;
	public static String  Police = "Times New Roman";
	/**
	 * Right-click sequence flags: isAlreadyOneClick1 opens a 600 ms window at the first right
	 * click and isAlreadyOneClick a 300 ms window at the second. Timer threads lower each flag
	 * when its window ends.
	 */
	boolean isAlreadyOneClick;
	boolean isAlreadyOneClick1;
	boolean isAlreadyOneClick2;
	boolean isAlreadyOneClick3;
	/**
	 * Raised by mouseClicked when a click lands in the upper right of the window. mouseReleased
	 * uses it as one condition of the clear gesture and lowers it only when that gesture fires.
	 */
	boolean ClicClear = false;
	boolean PassDivScore = true;
	public static int Taille = 72;
	/**
	 * C and D hold the release point in mouseReleased; A and B hold the last point seen by
	 * mouseClicked. mousePressed declares its own final A and B, so its delayed task never reads
	 * these fields.
	 */
	public int C;
	public int D;
	public int A;
	public int B;
	public int X; //Coordonne en abscisses de la souris
	public int Y; //Coordonnee en ordonnees de la souris
	public Dimension d;
	/**
	 * When true, paintComponent skips the whole gift column.
	 */
	public static boolean scale;
	/**
	 * Set to true by the delayed press task just before its checks, and to false by mouseReleased.
	 */
	public static boolean tps;
	/**
	 * Guards the one-time long press on the 40 cell that grants three clears. It is also one of
	 * the conditions of the first board-wide bonus in boucleU33, and only startagain sets it back
	 * to true.
	 */
	public static boolean fix = true;
	/**
	 * Timer for the delayed press test. It is created lazily, and mouseReleased cancels it and
	 * sets it to null, which discards a task not yet run, so only a press held for the whole delay
	 * reaches the checks.
	 */
	public Timer Tim;
	public LinearGradientPaint gradient;
	public LinearGradientPaint gradientA;
	/**
	 * Selects the bright white-to-yellow background in paintComponent; while it is true, gradientA
	 * keeps whatever it held from the last normal paint.
	 */
	public static boolean flash;
	/**
	 * Latched to true by paintComponent when it draws the 40 cell while the board maximum is 24 or
	 * more. From then on the 40 cell shows the cross, LaCroix accepts payment even with VM at 1,
	 * and boucleU33 no longer calls VirginM. Only startagain and boucleU33(40) clear it.
	 */
	public static boolean mem_max_grille = false;
	public static int couleur = 1;
	/**
	 * RAZ is the number of clears in hand and MaxRAZ the number ever granted this game; Effacer33
	 * charges 533 + 100 * (MaxRAZ - RAZ). Grants raise both by one and leave the price alone,
	 * while each clear used raises the next price by 100. With MaxRAZ = 2 and RAZ = 2 the clear
	 * costs 533; afterwards RAZ = 1 and the next one costs 633.
	 */
	public static int RAZ = 0; //Bonus RAZ (scintillement)
	/**
	 * Boosts left, starting at 3. A boost costs 233 + 100 * (3 - JUMP) and adds 5 to every tile,
	 * and each spent boost also adds 5 to the value of every tile spawned later.
	 */
	public static int JUMP = 3; //Bonus JUMP
	/**
	 * 1 while the V bonus is unused and 0 after VirginM. genererNombre adds 1 - VM to each tile it
	 * spawns, and SgenererNombre adds 3 * (1 - VM).
	 */
	public static int VM = 1; //Bonus VM (virgin machine)
	public static int Mvt = 0; //Variable pour compter le nombre de mouvements de pions
	/**
	 * LaCroix spends one per use at 733 points, and LeDiviseur gives one back each time it moves
	 * the -666 cell.
	 */
	public static int CROIX = 3; //Bonus CROIX
	/**
	 * Level: together with coin flips it sets how many tiles a move spawns (see the Go* methods).
	 * paintComponent shows 33 as 3.3.
	 */
	public static int NIV = 1; //Niveau =1 au lancement de la session Univers33
	public static int dir = 10; //Direction
	/**
	 * Orthogonal merges add three times the merged value, diagonal merges add the value once, and
	 * the bonuses subtract their price from it.
	 */
	public static int score = 0; //Score de la partie en cours
	/**
	 * Summary overwrites CI/bestscore33.ci with score and then Mvt, as two big-endian ints,
	 * whenever score beats Bscore. It updates Bscore and Baction only after those writes succeed.
	 */
	public static int Bscore = 0; // bestScore historique
	public static int Baction = 0; // Bestaction du bestscore
	/**
	 * Increased each time Summary sees a 33 and written alone, as one int, to CI/finijeu33.ci.
	 */
	public static int finijeu = 0; // fois ou t'as fini le jeu
	/**
	 * Reset to 0 whenever LeDiviseur finds or places a -666 cell. Each LeDiviseur call adds one
	 * while a divider has existed before but none is on the board.
	 */
	public static int Repos = 3;
	public static int MvtD = 0;
	/**
	 * CompteMax, CompteDeuz and ChiffreMax are recomputed by LeDiviseur only when the largest tile
	 * is 27 or more. Below that, both counts are 0 and ChiffreMax keeps its previous value.
	 */
	public static int CompteMax = 0; //Nombre de cases sur la grille avec le chiffre max
	public static int CompteDeuz = 0;
	public static int ChiffreMax = 0; //Chiffre max courant
	/**
	 * Value of the tile the -666 cell replaced; LeDiviseur compares the current maximum with it
	 * before moving the divider.
	 */
	public static int MemMaxCh = 0;
	/**
	 * Menu text for the next boost price and the next clear price. They are refreshed after each
	 * purchase rather than computed at paint time.
	 */
	public static int nbjump = 233;
	public static int nbRAZ = 533;
	public static int MaxRAZ = 0; // Maximum du nombre de fois ou on a scintiller
	/**
	 * Value of the tile Effacer33 removed at random, handed to its overlay.
	 */
	public static int NB_efface = -1;
	public static int larga;
	public static int hauta;
	/**
	 * Set to false by every directional move in boucleU33.
	 */
	public static boolean fix_niveau = true;
	public static boolean pass = true;
	/**
	 * Result of the last Diff call; LeDiviseur shows its warning screen only when this is true.
	 */
	public static boolean different = false;
	public static boolean bol_fin = false;
	public static boolean atteint33 = false; // passe à vrai quand une case atteint 33
	/**
	 * Recomputed by each LeDiviseur call: true while a -666 cell is on the board. mouseClicked
	 * charges the 666 points only when it is true.
	 */
	public static boolean DIV = false;
	/**
	 * Starts true. LeDiviseur sets it to false the first time it shows the warning screen, and
	 * Summary's sparkle effect only runs after that.
	 */
	public static boolean Warn = true;
	/**
	 * Latched to true once a divider has been placed; it enables Repos counting and LeDiviseur's
	 * third rule.
	 */
	public static boolean PassDiv = false;
	// gestion de la traversé du Chaman
	public static boolean pass_croix = false;
	/**
	 * One flag per gift value (1, 2, 3, 8, 11, 13, 15, 22, 24, 25, 27, 28). A long press on a tile
	 * of that value at its allowed cells clears the flag, opens the angel overlay, zeroes the
	 * matching Univers33.Don slot and grants one clear. boucleU33 watches which flags are cleared
	 * to apply its board-wide bonuses.
	 */
	public static boolean pass_1 = true;
	public static boolean pass_3 = true;
	public static boolean pass_2 = true;
	public static boolean pass_8 = true;
	public static boolean pass_11 = true;
	public static boolean pass_13 = true;
	public static boolean pass_15 = true;
	public static boolean pass_22 = true;
	public static boolean pass_24 = true;
	public static boolean pass_25 = true;
	public static boolean pass_27 = true;
	public static boolean pass_28 = true;
	public static boolean jeuPass = true;
	/**
	 * Paired row and column lists of the cells touched by the last action: spawned tiles, the old
	 * 40 cell, or the tile removed by a clear. Index k of one list matches index k of the other.
	 * paintComponent draws listed cells with their alternate image, and each spawning move clears
	 * both lists before adding.
	 */
	public static ArrayList<Integer> xList_choix = new ArrayList<Integer>(169); // 2 ArrayList pour stocker les coordonnées
	public static ArrayList<Integer> yList_choix = new ArrayList<Integer>(169);
    /**
     * Only the pairs for angels 1 and 2 are written in this class; each holds the pixel corner of
     * the cell that was long-pressed.
     */
    public static int Xang1; 
    public static int Yang1; 
    public static int Xang2; 
    public static int Yang2; 
    public static int Xang3; 
    public static int Yang3; 
    public static int Xang8; 
    public static int Yang8; 
    public static int Xang11; 
    public static int Yang11; 
    public static int Xang13; 
    public static int Yang13; 
    public static int Xang15; 
    public static int Yang15; 
    public static int Xang22; 
    public static int Yang22; 
    public static int Xang24; 
    public static int Yang24; 
    public static int Xang25; 
    public static int Yang25; 
    public static int Xang27; 
    public static int Yang27; 
    public static int Xang28; 
    public static int Yang28; 
	/**
	 * Master switch for clicks and presses. The end of the game and some bonus effects set it to
	 * false; startagain sets it back.
	 */
	public static boolean clickable = true;
	public static boolean oracle = true;
    /**
     * PASS_ANGEL marks that the first board-wide bonus has run. ANGEL becomes 1 at that moment and
     * adds 3 to every tile spawned later.
     */
    public static boolean PASS_ANGEL = false; // rencontre de l'angel
    public static int ANGEL = 0; // rencontre de l'angel
    /**
     * Marks that the second board-wide bonus (+1 to tiles) has run.
     */
    public static boolean PASS_ANGEL_2 = false;
    /**
     * PassAnge, PassAnge233 and PassAngeLastBoost each mark one of three phases in which Summary
     * put a -500 stone on the board. The matching AngelIsClicked2, AngelIsClicked and
     * AngelIsClicked1 mark that phase as finished, either by a click on the stone or by the score
     * rising past its limit.
     */
    public static boolean PassAnge = false;
	public static boolean AngelIsClicked2 = false;
	/**
	 * Score recorded when the latest stone was placed. boucleU33 removes the stone once score
	 * exceeds MemScore plus 39, 22 or 50, depending on the phase.
	 */
	public static int MemScore;
  	/**
  	 * Row and column of the -500 stone, written by paintComponent as it draws it; mouseClicked
  	 * hit-tests the stone from these.
  	 */
  	public static int x_Ange; 
   	public static int y_Ange;
	public static boolean PassAnge233 = false;
	public static boolean AngelIsClicked = false;
	public static boolean PassAngeLastBoost = false; // tuile à la fin du jeu.
	public static boolean AngelIsClicked1 = false;
	public static boolean AngelIsRealClicked = false;
	public static boolean AngelIsClicked3 = false;
	public static boolean Ressuscitate = false;
	public static int XduDon;
	public static int YduDon;
	/**
	 * Pixel corner of the 40 cell, also set by Summary when it places cross overlays; the cross
	 * and V effect overlays are anchored there.
	 */
	public static int XduVMc;
	public static int YduVMc;
	/**
	 * Pixel point recorded for the 33 cell removed at the end of the game; its x uses an offset of
	 * 72 instead of 14.
	 */
	public static int XLicorne;
	public static int YLicorne;
    public static boolean Pls33 = false;
  	public static int XduCr; 
   	public static int YduCr;
    public static int XduDive; 
 	public static int YduDive; 
 	public static boolean NewActivity = false;
 	/**
 	 * Makes paintComponent add the two blinking V overlays only once per game; startagain clears
 	 * it.
 	 */
 	public static boolean aClignote = false;
 	/**
 	 * While true, the V price line is not drawn as text, which leaves its space to the blinking
 	 * overlays; VirginM sets it back to false.
 	 */
 	public static boolean Hasblinked = false;
    public static int XVMblink; 
  	public static int YVMblink; 
    public static boolean hasWarned = false;
    public static boolean Warn2 = false;
    public static int XduDiv; 
 	public static int YduDiv; 
 	public Timer tVM;
 	public static boolean animScintil = false;
 	public Timer timerRose;
 	public Timer timerVM;
 	public Timer timerLicorne;
 	public Timer timerAnge;
 	public Timer timerDive;
 	/**
 	 * When false, paintComponent skips the title, score and price block. Opening a help panel or
 	 * clicking a stone sets it to false.
 	 */
 	public static boolean PassMenu = true;
 	public static Image imageecran;
	private static Toast frame;
	/**
	 * Created by paintComponent when the V bonus becomes available. VirginM interrupts their blink
	 * threads and removes them, so they must exist before VirginM takes payment.
	 */
	public static TargetVMCL targetVM;
	public static TargetVMCL1 targetVM1;

		
 	
	//Constructeur
	public Plateaubis() {
		// This same object serves both listener roles, so every mouse event on the panel reaches
		// the methods below.
		addMouseListener(this);
		addMouseMotionListener(this);		
	}

	//Auditeurs

	public void mouseDragged(MouseEvent ev) {
	}					
	public void mouseMoved(MouseEvent ev) {
	}				
	
	/**
	 * Runs its tests one after another without else, so one click can trigger several of them. In
	 * order: arming ClicClear (done even when clickable is false), the three stone tests, the
	 * eight border cells that map to moves, the divider cell, and the right-click triple on the 40
	 * cell.
	 */
	public void mouseClicked(MouseEvent ev) {
		   X = ev.getX(); //Coordonné en abscisses de la souris
	  	   Y = ev.getY(); //Coordonnee en ordonnees de la souris
	  	   d = Univers33.fenetre.getSize();
	       A = X;
	       B = Y;
	       // Top band of the window (y up to 5 * Taille = 360 px) on the right half arms the clear
	       // gesture that mouseReleased completes. With a 900 px wide frame, a click at (500, 100)
	       // arms it.
	       if(B<=5*Taille && A>=d.width/2) {//on force cliquer si besoin
				  ClicClear=true;
			  }
	       if(clickable) {
        	   // Pixel corner of the stone cell: the column y_Ange gives x and the row x_Ange
        	   // gives y. The hit box below adds 10 px on each side, so it is Taille + 20 = 92 px
        	   // square.
        	   int x_Angee = xcoin + 14 + 90*y_Ange;
        	   int y_Angee = ycoin + 35 + 90*x_Ange;
	        	// Stone of the first phase (score 33 to 199). A left click marks a real click,
	        	// removes the stone, hides the menu and opens the quest overlay across the board.
	        	// AngelIsClicked2 then blocks this test until startagain.
	        	if(((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0) 
	        			&& X>=x_Angee-10 && X<=x_Angee + Taille+ 10 && Y>=y_Angee-10 && Y<=y_Angee + Taille+ 10  && PassAnge && !AngelIsClicked2){
	        			AngelIsRealClicked = true;
	        			AngelIsClicked2 = true;
        	        		Univers33.Grille[x_Ange][y_Ange] = 0;
        	        		PassMenu = false;
        	        		repaint(); 
        	        		AngeQuete angequete = new AngeQuete();
        	        	    angequete.setBounds(xcoin,0,largminn,hautmin);
        	  				Fenetrebis.pan.add(angequete);
	        			} 
        	 	// Stone of the score-233 phase: the same steps with its own flags and overlay.
        	 	if(((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0) 
        	 			&& X>=x_Angee-10 && X<=x_Angee + Taille+ 10 && Y>=y_Angee-10 && Y<=y_Angee + Taille+ 10  && PassAnge233 && !AngelIsClicked) {
	        			AngelIsRealClicked = true;
	        			AngelIsClicked = true;
        	        		Univers33.Grille[x_Ange][y_Ange] = 0;
        	        		PassMenu = false;
        	        		repaint(); 
        	        		AngeGardien1 angegar = new AngeGardien1();
        	         	    angegar.setBounds(xcoin,0,largminn,hautmin);
		  				Fenetrebis.pan.add(angegar);
        	    }
        	 	// Stone of the last-boost phase, which Summary places when the maximum tile is 16
        	 	// to 19.
        	 	if(((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0) 
        	 			&& X>=x_Angee-10 && X<=x_Angee + Taille+ 10 && Y>=y_Angee-10 && Y<=y_Angee + Taille+ 10  && PassAngeLastBoost && !AngelIsClicked1) {
	        			AngelIsRealClicked = true;
	        			AngelIsClicked1 = true;
        	        		Univers33.Grille[x_Ange][y_Ange] = 0;
        	        		PassMenu = false;
        	        		repaint(); 
        	        		AngeBoost angeb = new AngeBoost();
        	         	    angeb.setBounds(xcoin,0,largminn,hautmin);
		  				Fenetrebis.pan.add(angeb);
		        }
		    	   // Only the corners and edge midpoints act as move buttons: place = {0, 2, 4}
		    	   // gives their three pixel columns xcg and rows ycg. The codes passed to
		    	   // boucleU33 follow a keypad layout. The top row gives 7, 8, 9 for north-west,
		    	   // north, north-east; the middle row gives 4 and 6 for west and east; the bottom
		    	   // row gives 1, 2, 3 for south-west, south, south-east. The centre cell maps to
		    	   // nothing here.
		    	   int[] place = {0, 2, 4};
			       int[] xcg = {0, 0, 0};
			       int[] ycg = {0, 0, 0};
		    	   for (int i = 0; i <= 2; i++) {
		    		   xcg[i] = xcoin + 14 + 90 * (place[i]);
					   ycg[i] = ycoin + 35 + 90 * (place[i]);
		    	   }
	        	
				if ((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
		        	 // Each button box is exactly Taille pixels, with no margin; with xcoin = 219
		        	 // and ycoin = 152, the north button spans x 413 to 485 and y 187 to 259.
		        	 if (X>=xcg[1] && X <=xcg[1]+Taille && Y>=ycg[0] && Y <=ycg[0]+Taille) {
		      			  boucleU33(8);
		      			  }
		        	if (X>=xcg[0] && X <=xcg[0]+Taille && Y>=ycg[0] && Y <=ycg[0]+Taille){
		      			  boucleU33(7);
		      			  }
		        	if (X>=xcg[2] && X <=xcg[2]+Taille && Y>=ycg[0] && Y <=ycg[0]+Taille) {
		      			  boucleU33(9);
		      			  }
		        	if (X>=xcg[0] && X <=xcg[0]+Taille && Y>=ycg[1] && Y <=ycg[1]+Taille) {
		      			  boucleU33(4);
		      			  }
		        	if (X>=xcg[2] && X <=xcg[2]+Taille && Y>=ycg[1] && Y <=ycg[1]+Taille) {
		      			  boucleU33(6);
		      			  }
		        	if (X>=xcg[0] && X <=xcg[0]+Taille && Y>=ycg[2] && Y <=ycg[2]+Taille) {
		         			  boucleU33(1);
		         			 }
		        	if (X>=xcg[2] && X <=xcg[2]+Taille && Y>=ycg[2] && Y <=ycg[2]+Taille) {
		         			  boucleU33(3);
		         			 }
		        	if (X>=xcg[1] && X <=xcg[1]+Taille && Y>=ycg[2] && Y <=ycg[2]+Taille) {
		         			  boucleU33(2);
		         			 }
		    	}
		        // Left or right button. The divider's pixel corner is stored in XduDiv/YduDiv on
		        // every click, even when no divider exists.
		        if(((ev.getModifiers() & InputEvent.BUTTON3_MASK) != 0)||((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0)) {
			        int x_VDIV = xcoin + 14 + 90*Y_ChMax;
	      		  	int y_VDIV = ycoin + 35 + 90*X_ChMax;
	      		  	XduDiv = x_VDIV;
	      		  	YduDiv = y_VDIV;
	      		  	// A hit on the divider costs 666 points. If that takes the score below 0, the
	      		  	// panel is swapped for the game-over animation; otherwise an overlay starts on
	      		  	// the divider's column. With score 700 a hit leaves 34 and starts the overlay;
	      		  	// with 600 it leaves -66 and ends the game.
	      		  	if(DIV) {
	      		  			if(X>=x_VDIV && X <=x_VDIV+Taille && Y>=y_VDIV && Y <=y_VDIV+Taille) {
	      		  				score -= 666;
	      		  				Fenetrebis.pan.repaint();
	      		  				if(score<0) {
	      		  			    	AnnimABP AnnimAB = new AnnimABP(largmin,hautmin);
	      		  			    	Univers33.fenetre.remove(Fenetrebis.pan);
	      		  			    	Univers33.fenetre.add(AnnimAB);
	      		  				}
	      		  		        else
	      		  				{
			      		  			TargetSixSixSix tSix66 = new TargetSixSixSix(X_ChMax,Y_ChMax);
		      		  		      	// The overlay, Taille wide, starts at the max
		      		  		      	// cell's top-left corner and runs hautmin down.
		      		  		      	tSix66.setBounds(XduDiv,YduDiv,Taille,hautmin);
	      	  		  		  		Fenetrebis.pan.add(tSix66);
	      		  				}
	      		  			}
	      		  		}
	        	}
		    	   // Right-button triple. The first right click anywhere opens the 600 ms window,
		    	   // a second right click inside it opens the 300 ms window, and a third inside
		    	   // both acts if it lands on the 40 cell. Clicks at 0, 200 and 400 ms act. Clicks
		    	   // at 0, 200 and 550 ms do not, because the 300 ms window closed at 500 ms and
		    	   // the third click only reopens it.
		    	   if(((ev.getModifiers() & InputEvent.BUTTON3_MASK) != 0)) {
		    		   if(isAlreadyOneClick1) {
		        			 if(isAlreadyOneClick) {
			    				 int x_VCroix = xcoin + 14 + 90*y_VCr;
				        		 int y_VCroix = ycoin + 35 + 90*x_VCr;
				        		  if (X>=x_VCroix && X <=x_VCroix+Taille && Y>=y_VCroix && Y <=y_VCroix+Taille) {
				        			  // Above 15 the triple takes the cross route (LaCroix or
				        			  // VirginM); at 15 or less it tries the boost, which
				        			  // PossCinq33 only allows while the maximum is 15 or less. A
				        			  // maximum of 16 goes to case 33 and 15 goes to case 5.
				        			  if(MaxGrille(Univers33.Grille)>15) {
				        				 boucleU33(33);
				        			  }
				        			  else
				        				boucleU33(5);
				        			 }
			    				 // Lowered whether the third click hit the cell or not, so a
			    				 // fourth right click still inside the 600 ms window reopens the
			    				 // 300 ms window instead of acting.
			    				 isAlreadyOneClick = false; //Reset a click for double click
			    				 
			    				 }else {
			    				isAlreadyOneClick = true;
			    				// The timer task runs on its own thread, lowers the flag and ends
			    				// the timer. A click after 300 ms finds it false and goes back to
			    				// arming.
			    				Timer t = new Timer("clickTimer", false);
				    			t.schedule(new TimerTask(){
				    				@Override
				    				public void run() {
				    					isAlreadyOneClick = false;
				    					t.cancel();
				    				}
				    			}, 300);
			    			 }
			    		 }else {
			    			 // First right click: after 600 ms the timer thread lowers the flag
			    			 // and ends its own timer.
			    			 isAlreadyOneClick1 = true;
			    			 Timer T = new Timer("clickTimer", false);
				    			T.schedule(new TimerTask(){
				    				@Override
				    				public void run() {
				    					isAlreadyOneClick1 = false;
				    					T.cancel();
				    				}
				    			}, 600);
			    		 }
		    	   }
	        }
		  }

	
        /**
         * A press only schedules a timer task. The checks run 1033 ms later on the event thread,
         * and only if the button is still down, since mouseReleased cancels the timer. They are
         * long-press actions: the three-clear bonus on the 40 cell, the angel of each gift value
         * at its allowed cells, and the one-time help panel when that value is pressed elsewhere.
         */
        @Override
        public void mousePressed(MouseEvent ev)
  {
  	// The coordinates are captured in finals because the task reads them after this method has
  	// returned; these locals hide the fields A and B.
  	final int A=ev.getX(), B=ev.getY();
  	if (clickable==true )
  	{
  		
  		// A new Timer is made after each release, because a cancelled java.util.Timer cannot
  		// schedule again.
  		if(Tim==null)
  		{
  			Tim=new Timer();	
  		}
  		// Le test du clic est différé de 1033 ms
  		Tim.schedule( new TimerTask( )
  		  {  
  		    @Override
  		    public void run( )
  		    {
  		    // The checks below run on the event thread, which owns the panel and the flags they
  		    // change.
  		    EventQueue.invokeLater(() -> {
  		    tps=true;
  		    
  		  //////////////////////////////////////////////
  		 // Objet Target UP en Escamotage des murs      //
  		/////////////////////////////////////////////////
  		    		

  				int x_VCroix	=	xcoin	+	14	+	90	*y_VCr;
                                int y_VCroix	=	ycoin	+	35	+	90	*x_VCr;

                                  				
                                // A right-button long press on the 40 cell, once the maximum has
                                // reached 24 (mem_max_grille), grants three clears without raising
                                // the clear price. fix limits this to once per game. clickable is
                                // set to false and the overlay is placed at the 40 cell's corner
                                // XduVMc, YduVMc.
                                if  (((ev.getModifiers() & InputEvent.BUTTON3_MASK)!=0 )&&tps&&A>=	x_VCroix	&&A<=	x_VCroix	+	Taille	&&B>=	y_VCroix	&&B<=	y_VCroix	+	Taille	&&tps==true&&mem_max_grille==true&& fix ==true  )
                    	        	{//sauvegarde des coordonnées de TargetUp en mémoire
                    	    fix=false;
                    	      XduCr=x_VCroix;
                    	      YduCr=y_VCroix;
                    	      RAZ+=3; MaxRAZ+=3;
                    	    
                    	      clickable=false;
                    		  TargetUpEff3 targetUpEff3 = new TargetUpEff3(x_VCr,y_VCr);
                    		  targetUpEff3.setBounds(XduVMc ,  YduVMc,Taille,hautmin);
                    		  Fenetrebis.pan.add(targetUpEff3);
                    	
                    		  
                    	        	}
                    	        	//   Target Angel 1         
                    		      
                    				for(int i = 0; i <= 4; ++i) 
                    				{
                    							for(int j = 0; j <= 4; ++j) 
                    							{
                    								int xij = 	xcoin + 14 + 90 * j, yij =  	ycoin + 35 + 90 * i ;
                    								
                    								// Angel 1 needs a right-button long press on any
                    								// cell holding 1 while pass_1 is true. Each angel
                    								// block below follows the same steps: clear pass_N;
                    								// zero the gift slot Univers33.Don[k] so it leaves
                    								// the side column; add one to RAZ and MaxRAZ, which
                    								// gives one more clear at an unchanged price; and
                    								// add a full-height overlay, one cell wide, over the
                    								// pressed column. Only this block checks the button.
                    								if (((ev.getModifiers() & InputEvent.BUTTON3_MASK)!=0 )&&tps==true&&pass_1==true&& Univers33.Grille[i][j]==1&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)		
                    								    {
                    									   	    	Xang1=xij ;Yang1=yij;
                    									   	    	pass_1=false;
                    									   	    	Univers33.Don[0]=0;	
                    									   	    	RAZ++; MaxRAZ++;
                    									                     TargetAngel	TAG	= new TargetAngel (i,j);
                    															TAG.setBounds(xcoin	+	14	+	(90*j),	0	,		Taille,	hautmin	);
                    															Fenetrebis.pan.add(TAG);
                    							 							repaint();
                    								  
                    								    }	
                    									   	    			
                    							}
                    				}

                    					//   Target Angel 24 et 27: lignes et colonnes 1 à 3, sauf le centre         
                    		      
                    					for(int i = 1; i <= 3; ++i) 
                    					{
                    							for(int j = 1; j <= 3; ++j) 
                    							{
                    									// Angels 24 and 27 answer only on the eight cells
                    									// around the centre (rows and columns 1 to 3); the
                    									// empty branch skips the centre itself.
                    									int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
                                         
                    									   	if (i==2&&j==2)
                    									   	{
                    									   		
                    									   	}
                    									   	else
                    									   	{
                    									   		//   Target Angel 24:         

                    								    if (tps==true&&pass_24==true&& Univers33.Grille[i][j]==24&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille) 
                    								    {pass_24=false;	Univers33.Don[8]=0;	RAZ++; MaxRAZ++;

                    								    TargetAngel24	TAG24	= new TargetAngel24	(i,j);
                    														TAG24.setBounds(xcoin+14	+	j*90,	0			,		Taille,	hautmin	);
                    														Fenetrebis.pan.add(TAG24);
                    							 						repaint(); 
                    								    }
                    								    //  TargetAngel27         

                    									if (tps==true&&pass_27==true&&Univers33.Grille[i][j]==27&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
                    								    {
                    									   pass_27=false;	Univers33.Don[10]=0;	RAZ++; MaxRAZ++;	
                    									   TargetAngel27 TAG27= new TargetAngel27(i,j);
                    											TAG27.setBounds(xcoin+14+j*90,	0,		Taille,	hautmin	);
                    													Fenetrebis.pan.add(TAG27);
                    										repaint();
                    								    }
                    									   	}
                    							}
                    					}
                    		
                    					//  Aide24 et Aide27 
                    for(int i = 0; i <= 4; ++i) 
	{
		for(int j = 0; j <= 4; ++j) 
		{
		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
			
						// The eight excluded cells are exactly the ring where the angel blocks
						// above act, so help for 24 or 27 opens on every other cell, including the
						// centre.
						if (!(i==2&&j==1)&&!(i==1&&j==1)&&!(i==3&&j==1)&&!(	i==1&&j==2)&&!(	i==3&&j==2)&&!(	i==1&&j==3)&&!(i==2&&j==3)&&!(	i==3&&j==3)		)
						{
						if (tps==true&&aide24==true&&pass_24==true&&Univers33.Grille[i][j]==24&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide24=false;	PassMenu=false;repaint();
						
						Aide24 H24= new Aide24();
								H24.setBounds(xcoin,	0,	largminn,	hautmin	);
										Fenetrebis.pan.add(H24);    
						}
						if (tps==true&&aide27 ==true&&Univers33.Grille[i][j]==27&&pass_27==true&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide27=false;	PassMenu=false;repaint();
						
						Aide27 H27= new Aide27();
								H27.setBounds(xcoin,	0,	largminn,	hautmin	);
										Fenetrebis.pan.add(H27);     

						}
						
						}
						
						}
}
                    					
       //   TargetAngel 22        

		for(int i = 2; i <= 4; ++i) 
           {
			// Angel 22 acts on column 2 from row 2 down and on row 4, columns 1 to 3: cells (2,2),
			// (3,2), (4,2), (4,1) and (4,3). Both loops include (4,2), but the first hit clears
			// pass_22, so only one overlay is added.
			int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

                     if (tps==true&&pass_22==true&& Univers33.Grille[i][2]==22&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
                     {pass_22=false;		Univers33.Don[7]=0; 	RAZ++; MaxRAZ++; 
                    		TargetAngel22 TAG22= new TargetAngel22(i,2);
				                TAG22.setBounds(xcoin+14+2*90,	0,		Taille,	hautmin);
										Fenetrebis.pan.add(TAG22);
                    		  repaint();
                     }
			}
                   for(int j = 1; j <= 3; ++j) 
                   {

                           int x4j=	xcoin+14+j*90, y4j =ycoin+35+4*90 ;
                                    		
                           if (tps==true&&pass_22==true&& Univers33.Grille[4][j]==22&&A>=x4j&&A<=x4j+Taille&&B>=y4j&&B<=y4j+Taille) 
                                    		 {pass_22=false;		Univers33.Don[7]=0; 	RAZ++; MaxRAZ++;
                                    		  TargetAngel22 TAG22= new TargetAngel22(4,j);
                            				                TAG22.setBounds(xcoin+14+j*90,	0		,	Taille,	hautmin	);
                            										Fenetrebis.pan.add(TAG22);
                                    		  repaint();
	                            }

	        }
            
	 for(int i = 0; i <= 4; ++i) 
	{
		for(int j = 0; j <= 4; ++j) 
		{
		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
			// The exclusion list is the same five cells, so help for 22 opens on every other cell.
			if (!(i==2&&j==2)&&!(	i==3&&j==2)&&!(	i==4&&j==2)&&!(	i==4&&j==1)&&!(	i==4&&j==3))
		{
										if (tps==true&&aide22==true&&pass_22==true&&Univers33.Grille[i][j]==22&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
	{ aide22=false;	PassMenu=false;repaint();
 			
	Aide22 H22= new Aide22();
				H22.setBounds(xcoin,	0,	largminn,			hautmin	);
				Fenetrebis.pan.add(H22);    
}
		}
								}
}
	
                   // TargetAngel 3:        

                   for(int i = 0; i <= 4; i+=4) 
                   {
                   							for(int j = 0; j <= 4; j+=4) 
                   							{
                   								// Angel 3 acts on the four corners (both loops step
                   								// by 4) and, in the block after, on the centre.
                   								int xij = 	xcoin + 14 + 90 * j, yij =  	ycoin + 35 + 90 * i ;
                   								if (tps==true&&pass_3==true&& Univers33.Grille[i][j]==3&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)		
                   								    {
                   									   	    	pass_3=false;
                   									   	    	Univers33.Don[2]=0;	 RAZ++; MaxRAZ++;
                   									                     TargetAngel3	TAG3= new TargetAngel3 (i,j);
                   															TAG3.setBounds(xcoin	+	14	+	(90*j),	0	,		Taille,	hautmin	);
                   															Fenetrebis.pan.add(TAG3);
                   							 							repaint();
                   								  
                   								    }	
                   									   	    			
                   							}
                   	
                   				}

                            int x22=	xcoin+14+2*90, y22 =ycoin+35+2*90 ;
                   			if (tps==true&&pass_3==true&& Univers33.Grille[2][2]==3&&A>=x22&&A<=x22+Taille&&B>=y22&&B<=y22+Taille)		
                   				    {
                   					   	    	pass_3=false;
                   					   	    	Univers33.Don[2]=0;	 RAZ++; MaxRAZ++;
                   					                     TargetAngel3	TAG3= new TargetAngel3 (2,2);
                   											TAG3.setBounds(xcoin	+	14	+	(2*90),	0	,		Taille,	hautmin	);
                   											Fenetrebis.pan.add(TAG3);
                   					repaint();
                   				    }
                   for(int i = 0; i <= 4; ++i) 
                   {
                   		for(int j = 0; j <= 4; ++j) 
                   		{
                   		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
                   			
                   			// Help for 3 opens anywhere except the corners and the centre.
                   			if (!(	i==2&&j==2)&&!( i==0&&j==0)&&!( i==4&&j==4)&&!( i==4&&j==0)&&!( i==0&&j==4))
                   								{
                   										if (tps==true&&aide3==true&&pass_3==true&&Univers33.Grille[i][j]==3&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
                   	{ aide3=false;	PassMenu=false;repaint();
                    			
                   	Aide3 H3= new Aide3();
                   				H3.setBounds(xcoin,	0,	largminn,			hautmin	);
                   								Fenetrebis.pan.add(H3);    
                   }
                   								}
                   		
                       	
                   			
                   								}
                   }
                   //   TargetAngel 28        
						
							for(int i = 1; i <= 3; ++i) 
							{
									// Angel 28 acts on the plus shape around the centre: column 2
									// rows 1 to 3, and row 2 columns 1 to 3. The centre is in both
									// loops, but the first hit clears pass_28.
									int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

																	 if (tps==true&&pass_28==true&& Univers33.Grille[i][2]==28&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
																 {pass_28=false;		Univers33.Don[11]=0; 	RAZ++; MaxRAZ++; 
																		TargetAngel28 TAG28= new TargetAngel28(i,2);
																			TAG28.setBounds(xcoin+14+2*90,	0			,		Taille,	hautmin	);
																			Fenetrebis.pan.add(TAG28);
																		  repaint();
																 }
							}
									
													
												for(int j = 1; j <= 3; ++j) 
												{
														int x2j=	xcoin+14+j*90, y2j =ycoin+35+2*90 ;
																											
														if (tps==true&&pass_28==true&& Univers33.Grille[2][j]==28&&A>=x2j&&A<=x2j+Taille&&B>=y2j&&B<=y2j+Taille) 
																				 {pass_28=false;		Univers33.Don[11]=0; 	RAZ++; MaxRAZ++; 
																					 TargetAngel28 TAG28= new TargetAngel28(2,j);
																					TAG28.setBounds(xcoin+14+j*90,			0,		Taille,	hautmin	);
																				
																							Fenetrebis.pan.add(TAG28);
																							repaint();
																				}


																	}		
							for(int i = 0; i <= 4; ++i) 
							{
								for(int j = 0; j <= 4; ++j) 
								{
									int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
								  // Help for 28 excludes exactly that plus shape.
								  if  (!(i==2&&j==2)&&!(i==1&&j==2)&&!(i==3&&j==2)&&!(i==2&&j==1)&&!(i==2&&j==3))
								{
										if (tps==true&&aide28==true&&pass_28==true&&Univers33.Grille[i][j]==28&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
									{ aide28=false;	PassMenu=false;repaint();
												
									Aide28 H28= new Aide28();
											H28.setBounds(xcoin,	0,	largminn,	hautmin	);
													Fenetrebis.pan.add(H28);
									}
								}

								}
							}

                		 // TargetAngel 25         

                	 for(int i = 1; i <= 3; ++i) 
                	 {
       			// Angel 25 uses the same plus-shaped cells as angel 28, with its own flag and gift
       			// slot 9.
       			int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

                                 if (tps==true&&pass_25==true&& Univers33.Grille[i][2]==25&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
                 {pass_25=false;		Univers33.Don[9]=0; 	RAZ++; MaxRAZ++; 
                				TargetAngel25 TAG25= new TargetAngel25(i,2);
                					TAG25.setBounds(xcoin+14+2*90,	0			,		Taille,	hautmin	);
                					Fenetrebis.pan.add(TAG25);
                				  repaint();
                 }
                	 }
						

		for(int j = 1; j <= 3; ++j) 
		{
       		int x2j=	xcoin+14+j*90, y2j =ycoin+35+2*90 ;
                                    		
                                    		 if (tps==true&&pass_25==true&& Univers33.Grille[2][j]==25&&A>=x2j&&A<=x2j+Taille&&B>=y2j&&B<=y2j+Taille) 
                                    		 {pass_25=false;		Univers33.Don[9]=0; 	RAZ++; MaxRAZ++; 
                                    		 TargetAngel25 TAG25= new TargetAngel25(2,j);
                                    			TAG25.setBounds(xcoin+14+j*90,	0			,		Taille,	hautmin	);
                            							Fenetrebis.pan.add(TAG25);
                                    			  repaint();
                                    		 }


	        }		
                	
                  for(int i = 0; i <= 4; ++i) 
                  {
                          		for(int j = 0; j <= 4; ++j) 
                          		{
                          		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
                          			// Help for 25 excludes the same plus shape.
                          			if (!(i==2&&j==2)&&!(i==1&&j==2)&&!(i==3&&j==2)&&!(i==2&&j==1)&&!(i==2&&j==3))
                          								{
                          										if (tps==true&&aide25==true&&pass_25==true&&Univers33.Grille[i][j]==25&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide25=false;	PassMenu=false;repaint();
       			
       				Aide25 H25= new Aide25();
       						H25.setBounds(xcoin,	0,	largminn,	hautmin	);
       								Fenetrebis.pan.add(H25);    
       }
                          								}
                          		
                              	
                          			
                          								}
                  }
 
                            // TargetAngel 2: dernière ligne
							for(int j = 0; j <= 4; ++j) 
							{
								// Angel 2 acts only on the bottom row.
								int x4j=	xcoin+14+j*90, y4j =ycoin+35+4*90 ;
							
							

										if (tps==true&&pass_2==true&& Univers33.Grille[4][j]==2&&A>=x4j&&A<=x4j+Taille&&B>=y4j&&B<=y4j+Taille)
								 
									{ 	Xang2=xcoin+14+90*j	; Yang2=ycoin+35+4*90 ;
									pass_2=false;
									Univers33.Don[1]=0;		RAZ++; MaxRAZ++;
									TargetAngel2 TAG2= new TargetAngel2(4,j);
									TAG2.setBounds(xcoin+14+j*90,	0		,Taille,	hautmin);
											Fenetrebis.pan.add(TAG2);
									repaint();

									} 

							}
								
                            // Help for 2 covers rows 0 to 3, that is, every cell not on the bottom
                            // row.
                            for(int i = 0; i <= 3; ++i) 
                            {
							for(int j = 0; j <= 4; ++j)
							{ int xij=	xcoin+14+90*j, yij =ycoin+35+90*i ;
							
								if (tps==true&&aide2==true&&pass_2==true&&Univers33.Grille[i][j]==2&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
								{ aide2=false;	PassMenu=false;repaint();
								
								Aide2 H2= new Aide2();
										H2.setBounds(xcoin,	0,	largminn,	hautmin);
										Fenetrebis.pan.add(H2);    
								}
							}
                            }

                                                      
							// TargetAngel 8:        
							
						for(int i = 0; i <= 4; ++i) 
						{
							// Angel 8 acts on the centre column, in every row.
							int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

											 if (tps==true&&pass_8==true&& Univers33.Grille[i][2]==8&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
										 {pass_8=false;		Univers33.Don[3]=0; 	RAZ++; MaxRAZ++; 
												TargetAngel8 TAG8= new TargetAngel8(i,2);
											TAG8.setBounds(xcoin+14+2*90,	0			,		Taille,	hautmin	);
									
												Fenetrebis.pan.add(TAG8);
												  repaint();
										 }
                    				}
                    				
							for(int i = 0; i <= 4; ++i) 
										{
											for(int j = 0; j <= 4; ++j) 
											{
											    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
												// Help for 8 covers every column except 2.
												if (j!=2)
                                                                                        {
														if (tps==true&&aide8==true&&pass_8==true&&Univers33.Grille[i][j]==8&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide8=false;	PassMenu=false;repaint();
														
														Aide8 H8= new Aide8();
																H8.setBounds(xcoin,	0,	largminn,	hautmin	);
																Fenetrebis.pan.add(H8);  
														}
                                                                                        }
												}
										}        					
                            		  // TargetAngel 11:    
										for(int j = 0; j <= 4; ++j) 
										{       int i=4-j ;
											// Angel 11 follows the anti-diagonal where row = 4 -
											// column: (4,0), (3,1), (2,2), (1,3), (0,4).
											int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
												

															 if (tps==true && pass_11==true&& Univers33.Grille[i][j]==11&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille) 
																				{pass_11=false;		Univers33.Don[4]=0; 	RAZ++; MaxRAZ++; 
																				TargetAngel11 TAG11= new TargetAngel11(i,j);
																				TAG11.setBounds(xcoin+14+j*90,	0			,		Taille,	hautmin	);
																				Fenetrebis.pan.add(TAG11);
																				  repaint();
																				}


											}
										
										 for(int i = 0; i <= 4; ++i)
												{
		    for(int j = 0; j <= 4; ++j) 
		{
			    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
			// The exclusion list covers four of the five anti-diagonal cells. (0,4) is not in it,
			// but an 11 pressed there is handled by the angel loop first, which clears pass_11, so
			// help does not open on that press.
			if (!(i==2&&j==2)&&!(i==4&&j==0)&&!(i==3&&j==1)&&!(i==1&&j==3)&&!(i==4&&j==0))

		{
                                                                if( tps==true&&aide11==true&&pass_11==true&&Univers33.Grille[i][j]==11&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
		{ aide11=false;	PassMenu=false;repaint();
			Aide11 H11=new Aide11();
		H11.setBounds(xcoin,	0,	largminn,	hautmin	);
		Fenetrebis.pan.add(H11);
}
		}

								}
		}
											// TargetAngel 13:  
						
										 for(int i = 1; i <= 2; ++i) 
											{
											// Angel 13 acts on (1,1), (1,3), (2,1) and (2,3), with
											// j stepping by 2, and on (0,2) in the block below.
											for(int j = 1; j <= 3; j+=2) 
								{
								int xij=	xcoin+14+90*j, yij =ycoin+35+90*i ;
								
								if (tps==true&&pass_13==true&& Univers33.Grille[i][j]==13&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)		
								    {
									   	    	pass_13=false;
									   	    	Univers33.Don[5]=0;	 RAZ++; MaxRAZ++;
									                     TargetAngel13	TAG13= new TargetAngel13 (i,j);
															TAG13.setBounds(xcoin	+	14	+	(90*j),	0	,		Taille,	hautmin	);
															Fenetrebis.pan.add(TAG13);
							 							repaint();
								  
								    }	
									   	    			
							}
											}
																																			
								int x02=	xcoin+14+2*90, y02 =ycoin+35+0*90 ;
										if (tps==true&&pass_13==true&& Univers33.Grille[0][2]==13&&A>=x02&&A<=x02+Taille&&B>=y02&&B<=y02+Taille)		
								    {
									   	    	pass_13=false;
									   	    	Univers33.Don[5]=0;	 RAZ++; MaxRAZ++;
									                     TargetAngel13	TAG13= new TargetAngel13 (0,2);
															TAG13.setBounds(xcoin	+	14	+	(2*90),	0	,		Taille,	hautmin	);
															Fenetrebis.pan.add(TAG13);
								repaint();
								    }
							
							for(int i = 0; i <= 4; ++i) 
							{
								for(int j = 0; j <= 4; ++j) 
								{
								int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
								// Help for 13 excludes exactly those five cells.
								if (!(i==0&&j==2)&&!(i==1&&j==1)&&!(i==1&&j==3)&&!(i==2&&j==1)&&!(i==2&&j==3))
								{
								if (tps==true&&aide13==true&&pass_13==true&&Univers33.Grille[i][j]==13&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide13=false;	PassMenu=false;repaint();
								
								Aide13 H13= new Aide13();
								H13.setBounds(xcoin,	0,	largminn,	hautmin	);
								Fenetrebis.pan.add(H13);    
								}
								}

								}
							}							
                           // TargetAngel 15: première ligne
							for(int j = 0; j <= 4; ++j) 
									{    
										
											
											// Angel 15 acts on the top row only.
											int x0j=	xcoin+14+j*90, y0j =ycoin+35+0*90 ;
												


											 	if (tps==true&&pass_15==true&& Univers33.Grille[0][j]==15&&A>=x0j&&A<=x0j+Taille&&B>=y0j&&B<=y0j+Taille) 

										 {pass_15=false;		Univers33.Don[6]=0; 	RAZ++; MaxRAZ++; 
											TargetAngel15 TAG15= new TargetAngel15(0,j);
												TAG15.setBounds(xcoin+14+j*90,	0			,		Taille,	hautmin	);
												Fenetrebis.pan.add(TAG15);
											  repaint();
										 }
									}
							// Help for 15 covers rows 1 to 4.
							for(int i = 1; i <= 4; ++i) 
										{
											for(int j = 0; j <= 4; ++j) 
											{
											
												int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
												
										if (tps==true&&aide15==true&&pass_15==true&&Univers33.Grille[i][j]==15&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide15=false;	PassMenu=false;repaint();
												
										Aide15 H15= new Aide15();
												H15.setBounds (xcoin,	0,	largminn,	hautmin	);
												Fenetrebis.pan.add(H15);
										}
											}
										}
                          


  			    	
  		    });
  		    }}, 1033);
  		}	
    }

	/**
	 * Releasing ends any pending long press: tps drops and the timer is cancelled. It then checks
	 * the clear gesture, which needs ClicClear armed, the stored point A, B above the board (B at
	 * most ycoin - 12) in the right half, and the release point C, D in the left half below the
	 * board. The lower limit is ycoin + largminn + 3, or ycoin + largminn - 90 when the window is
	 * under 1200 px high. With ycoin = 152 and a 700 px frame, B must be at most 140 and D at
	 * least 524. A and B are the fields mouseClicked last wrote.
	 */
	@Override
	public void mouseReleased(MouseEvent ev) {
		tps = false;
		if (Tim != null) {
			Tim.cancel();
			Tim = null;
		}
		d = Univers33.fenetre.getSize();
		C = ev.getX();
		D = ev.getY();
		if (ClicClear && B <= ycoin - 12 && A >= d.width / 2 && ((D >= ycoin + largminn + 3 && C <= d.width / 2)
				|| (D >= ycoin + largminn - 90 && C <= d.width / 2 && hautmin < 1200))) { // relache le clic depuis le
																							// canevasClear
			ClicClear = false;
			// Case 0 first looks for full lines and only falls back to the paid clear when there
			// are none.
			boucleU33(0);
		}
	}

	@Override
	public void mouseEntered(MouseEvent ev) {
	}

	@Override
	public void mouseExited(MouseEvent ev) {
	}

	/**
	 * Places a -500 stone on one empty cell chosen uniformly at random and returns the same array
	 * it was given; on a full board nothing changes. List1 and List2 hold the row and column of
	 * each empty cell at the same index.
	 */
	public int[][] Angel(int[][] arg) {
		ArrayList<Integer> List1 = new ArrayList<>();
		ArrayList<Integer> List2 = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				if (arg[i][j] == 0) {
					List1.add(i);
					List2.add(j);
				} // fin if
			} // fin du parcour de la ligne en cours
		} // fin de parcour de la grille
		if (List1.isEmpty() == false) {
			Random randomize = new Random();
			int i = randomize.nextInt(List1.size());
			arg[List1.get(i)][List2.get(i)] = -500;
		} // fin de if la liste n'est pas vide
		repaint();
		return arg;
	} // fin Angel

	/**
	 * Central dispatcher. Before the action it applies the one-time board-wide bonuses and the
	 * stone expiry. It then switches on direction: 0 gives the full-line reward or the paid clear,
	 * 1 to 4 and 6 to 9 are moves in keypad layout, 5 is the boost, 33 is the cross or V bonus,
	 * and 40 builds a new board. Unknown codes run only the prelude. The move, boost and cross
	 * branches end with Summary; case 0 reaches it through the recursive move or the clear.
	 */
	public void boucleU33(int direction) {

		// First bonus, once per game. It runs when the nine angels 1 to 24 are taken (not 25, 27,
		// 28), the 40-cell bonus is used (fix false), and both V and all boosts are spent. Every
		// tile from 1 to 18 gains 3, so 18 becomes 21 while 19 stays, and ANGEL = 1 raises all
		// later spawns by 3.
		if (pass_1 == false && pass_2 == false && pass_3 == false && pass_8 == false && pass_11 == false
				&& pass_13 == false && pass_15 == false && pass_22 == false && pass_24 == false && fix == false
				&& Plateaubis.VM == 0 && Plateaubis.JUMP == 0 && PASS_ANGEL == false) {
			PASS_ANGEL = true;
			ANGEL = 1;
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					if (Univers33.Grille[i][j] < 19 && Univers33.Grille[i][j] > 0) {
						Univers33.Grille[i][j] = Univers33.Grille[i][j] + 3;
					} // fin if le nombre est diff de 0
				} // fin for j
			} // fin for i
		} // fin de if Conditions remplies !

		// Second bonus, once per game and only after the first: when the three remaining angels
		// are taken, every tile from 1 to 39 gains 1, so a 32 becomes 33.
		if (pass_25 == false && pass_27 == false && pass_28 == false && fix == false && Plateaubis.VM == 0
				&& Plateaubis.JUMP == 0 && PASS_ANGEL == true && PASS_ANGEL_2 == false) {
			PASS_ANGEL_2 = true;
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					if (Univers33.Grille[i][j] < 40 && Univers33.Grille[i][j] > 0) {
						Univers33.Grille[i][j] = Univers33.Grille[i][j] + 1;
					} // fin if le nombre est diff de 0
				} // fin for j
			} // fin for i
		} // fin de if Conditions remplies !

		// The first-phase stone expires once score exceeds MemScore + 39; with MemScore 40 it goes
		// at 80. Setting AngelIsClicked2 also disables the click test and keeps Summary from
		// placing this stone again.
		if ((score > MemScore + 39) && (PassAnge == true) && !AngelIsClicked2) {
			AngelIsClicked2 = true;
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					if (Univers33.Grille[i][j] == -500) {
						Univers33.Grille[i][j] = 0;
					} // fin if
				} // fin for j
			} // fin for i
		} // fin de if A nous 39 point de plus !!

		// The score-233 stone expires 23 points after placement (score > MemScore + 22).
		if ((score > MemScore + 22) && (PassAnge233 == true) && !AngelIsClicked) {
			AngelIsClicked = true;
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					if (Univers33.Grille[i][j] == -500) {
						Univers33.Grille[i][j] = 0;
					} // fin if
				} // fin for j
			} // fin for i
		} // fin de if A nous 22 point de plus !!

		// The last-boost stone expires 51 points after placement.
		if ((score > MemScore + 50) && (PassAngeLastBoost == true) && !AngelIsClicked1) {
			AngelIsClicked1 = true;
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					if (Univers33.Grille[i][j] == -500) {
						Univers33.Grille[i][j] = 0;
					} // fin if
				} // fin for j
			} // fin for i
		} // fin de if A nous 50 point de plus !!

		switch (direction) {
		case 0: // Scintilloscope

			// Any row whose five cells hold one non-zero value earns a clear, adds one to Mvt, and
			// plays a random west (4) or east (6) move through a full recursive boucleU33 call,
			// Summary included. The scan continues over the board that move produced, so each
			// further full row it finds triggers its own move.
			boolean BooSco = false;
			for (int i = 0; i <= 4; i++) {
				if ((Univers33.Grille[i][0] != 0)
						&& ((Univers33.Grille[i][0] == Univers33.Grille[i][1])
								&& (Univers33.Grille[i][1] == Univers33.Grille[i][2])
								&& (Univers33.Grille[i][2] == Univers33.Grille[i][3])
								&& (Univers33.Grille[i][3] == Univers33.Grille[i][4]))) {
					BooSco = true;
					RAZ++;
					MaxRAZ++;
					Plateaubis.Mvt++;
					int des = (int) Math.floor(Math.random() * 2 + 2); // 2 ou 3
					boucleU33(des * 2); // 2*2=4 ou 2*3=6
					TargetEff1 NoiseATEff = new TargetEff1();
					NoiseATEff.setBounds(0, 0, largmin, hautmin);
					Fenetrebis.pan.add(NoiseATEff);

				} // fin de RAZ scintilation

			} // fin du parcour de parcour des lignes de la grille pour la Scintilloscope
			boolean btim = false;
			// Columns work the same way, with a random south (2) or north (8) move.
			for (int j = 0; j <= 4; j++) {
				if ((Univers33.Grille[0][j] != 0)
						&& ((Univers33.Grille[0][j] == Univers33.Grille[1][j])
								&& (Univers33.Grille[1][j] == Univers33.Grille[2][j])
								&& (Univers33.Grille[2][j] == Univers33.Grille[3][j])
								&& (Univers33.Grille[3][j] == Univers33.Grille[4][j]))) {
					btim = true;
					RAZ++;
					MaxRAZ++;
					Plateaubis.Mvt++;
					int des = (int) Math.floor(Math.random() * 2); // 0 ou 1
					if (des == 0) {
						boucleU33(2);
					}
					if (des == 1) {
						boucleU33(8);
					}
					TargetEff1 NoiseATEff = new TargetEff1();
					NoiseATEff.setBounds(0, 0, largmin, hautmin);
					Fenetrebis.pan.add(NoiseATEff);
				} // fin de RAZ scintilation
			} // fin du parcour de parcour des colonnes de la grille pour la Scintilloscope
			// With no full line the paid clear Effacer33 runs; when it cannot be paid, the board
			// comes back unchanged but Summary still runs.
			if (!BooSco && !btim) {
				Univers33.Grille = Egale(Univers33.Grille, Effacer33(Univers33.Grille));
				Summary();
			} // aucun alignement : on efface les 5;5
			break;

		case 1: // Sud - Ouest
			// Memoire receives a copy of the board, and the predictor then rewrites Memoire into
			// the predicted result. Only if that differs from the board does the scoring move run
			// and count in Mvt; Summary runs even when the move is refused. The other direction
			// cases repeat this pattern.
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoSudOuest(Univers33.Memoire))) { // debut si la génération est différente de
																			// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoSudOuest(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 2: // Sud
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoSud(Univers33.Memoire))) { // debut si la génération est différente de
																	// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoSud(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 3: // Sud - Est
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoSudEst(Univers33.Memoire))) { // debut si la génération est différente de
																		// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoSudEst(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 4: // Ouest
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoOuest(Univers33.Memoire))) { // debut si la génération est différente de
																		// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoOuest(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 5: // 5;5
			// PossCinq33 checks the price, the boosts left, the board maximum and the free cells;
			// Cinq33 takes payment and adds 5 to the tiles.
			if (PossCinq33(Univers33.Grille)) { // debut de si 5;5 est possible
				Univers33.Grille = Egale(Univers33.Grille, Cinq33(Univers33.Grille));
				Mvt++;
			}
			Summary();
			break;

		case 6: // Est
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoEst(Univers33.Memoire))) { // debut si la génération est différente de
																		// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoEst(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 7: // Nord - Ouest
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoNordOuest(Univers33.Memoire))) { // debut si la génération est différente de
																			// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoNordOuest(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 8: // Nord
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoNord(Univers33.Memoire))) { // debut si la génération est différente de
																		// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoNord(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 9: // Nord - Est
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			if (Diff(Univers33.Grille, SGoNordEst(Univers33.Memoire))) { // debut si la génération est différente de
																		// l'ancienne
				Univers33.Grille = Egale(Univers33.Grille, GoNordEst(Univers33.Grille, NIV));
				Mvt++;
			} // fin si la génération est différente de l'ancienne
			Summary();
			break;

		case 33: // croix du chaman ou génération du nombre 33 à la suite...

			// LaCroix is tried when the maximum is 24 or more, V is spent, or the 24 latch is set,
			// and it does its own price checks. VirginM is tried when the maximum is 21 to 23 and
			// the latch is clear, and it needs VM at 1.
			if (MaxGrille(Univers33.Grille) >= 24 || Plateaubis.VM == 0 || mem_max_grille) {
				Univers33.Grille = Egale(Univers33.Grille, LaCroix(Univers33.Grille));
			} // fin si les conditions sont réunies
			if (MaxGrille(Univers33.Grille) > 20 && MaxGrille(Univers33.Grille) < 24 && !mem_max_grille) {
				Univers33.Grille = Egale(Univers33.Grille, VirginM(Univers33.Grille));
			} // fin si les conditions sont réunies

			Summary();

			break;

		// Builds a fresh board without touching score or counters: centre 40, three spawned tiles
		// off the central cross, and a restored gift column. The spawn values still include the
		// boost, V and ANGEL offsets in effect.
		case 40:
			for (int i = 0; i <= 4; i++) {
				for (int j = 0; j <= 4; j++) {
					Univers33.Grille[i][j] = 0;
				} // fin de 2eme for
			} // fin de 1er for
			Univers33.Grille[2][2] = 40; // centre à 40
			Univers33.Grille = Egale(Univers33.Grille, SgenererNombre(Univers33.Grille)); // nombre aléatoire
			Univers33.Grille = Egale(Univers33.Grille, SgenererNombre(Univers33.Grille)); // aléatoire
			Univers33.Grille = Egale(Univers33.Grille, SgenererNombre(Univers33.Grille)); // aléatoire
			mem_max_grille = false;
			Univers33.Don[0] = 1;
			Univers33.Don[1] = 2;
			Univers33.Don[2] = 3;
			Univers33.Don[3] = 8;
			Univers33.Don[4] = 11;
			Univers33.Don[5] = 13;
			Univers33.Don[6] = 15;
			Univers33.Don[7] = 22;
			Univers33.Don[8] = 24;
			Univers33.Don[9] = 25;
			Univers33.Don[10] = 27;
			Univers33.Don[11] = 28;
			repaint();
			direction = 11;
			break;

		default:
			break;

		} // fin du switch
	}

	/**
	 * Bookkeeping after each action, in order: repaint, the rare sparkle, stone placement for
	 * three phases, the end of the game on a 33, the best-score save, then, while no 33 has
	 * appeared, the divider rules, the cross overlay and the game-over test through MovPossible.
	 */
	public void Summary() {

		repaint();
		// nextInt(72) gives 0 to 71, so the sparkle has a 1 in 72 chance per call. It only fires
		// when the maximum is 27 or more, the warning has been shown (Warn false) and no sparkle
		// has started, and it adds four overlays at each cell holding 40.
		int scintil = new Random().nextInt(72);
		if (scintil == 3 && !animScintil && MaxGrille(Univers33.Grille) >= 27 && !Warn) {
			for (int x = 0; x <= 4; x++) {
				for (int y = 0; y <= 4; y++) {
					if (Univers33.Grille[x][y] == 40) {
						XduVMc = xcoin + 14 + y * 90;
						YduVMc = ycoin + 35 + x * 90;
						animScintil = true;

						CroixScintil cr = new CroixScintil(x, y);
						cr.setBounds(XduVMc, YduVMc, Taille, hautmin);
						Fenetrebis.pan.add(cr);

						CroixScintilb crb = new CroixScintilb(x, y);
						crb.setBounds(XduVMc, YduVMc, Taille, hautmin);
						Fenetrebis.pan.add(crb);

						CroixScintilg crg = new CroixScintilg(x, y);
						crg.setBounds(XduVMc, YduVMc, largmin, Taille);
						Fenetrebis.pan.add(crg);

						CroixScintild crd = new CroixScintild(x, y);
						crd.setBounds(XduVMc, YduVMc, largmin, Taille);
						Fenetrebis.pan.add(crd);
					}
				}
			}
		}
		// First stone phase: score 33 to 199, no boost used, and a maximum of 12 or less. The
		// score is stored in MemScore for the expiry test in boucleU33.
		if (score >= 33 && score < 200 && Plateaubis.JUMP == 3 && !PassAnge && !AngelIsClicked2
				&& MaxGrille(Univers33.Grille) <= 12) {
			MemScore = score;
			AngelIsClicked2 = false;
			PassAnge = true;
			Univers33.Grille = Egale(Univers33.Grille, Angel(Univers33.Grille));
		} // fin du score

		// Second phase, from score 233, with the same boost and maximum limits. It overwrites
		// MemScore.
		if (score >= 233 && Plateaubis.JUMP == 3 && !PassAnge233 && !AngelIsClicked
				&& MaxGrille(Univers33.Grille) <= 12) {
			MemScore = score;
			AngelIsClicked = false;
			PassAnge233 = true;
			Univers33.Grille = Egale(Univers33.Grille, Angel(Univers33.Grille));
		} // fin du score

		// Last-boost phase: a maximum of 16 to 19 with at least one boost left.
		if (MaxGrille(Univers33.Grille) >= 16 && MaxGrille(Univers33.Grille) <= 19 && Plateaubis.JUMP != 0
				&& !PassAngeLastBoost && !AngelIsClicked1) {
			AngelIsClicked1 = false;
			MemScore = score;
			PassAngeLastBoost = true;
			Univers33.Grille = Egale(Univers33.Grille, Angel(Univers33.Grille));
		} // fin de de MaxGrille !! Dernière Chance !!

		// A 33 ends the game. finijeu is counted and written as one int, the best score is saved
		// if beaten, clicks stop, and the first 33 in row order is emptied and replaced by its
		// overlay. An IOException skips the remaining writes silently, and Bscore and Baction
		// change only after their file has been written.
		if (LaFIN33(Univers33.Grille)) { // t'es mort
			finijeu++;
			try {
				Univers33.Sfinijeu = new DataOutputStream(new FileOutputStream("CI/finijeu33.ci"));
				Univers33.Sfinijeu.writeInt(finijeu);
				Univers33.Sfinijeu.close();
				if (score > Bscore) {
					FileOutputStream fichBS = new FileOutputStream("CI/bestscore33.ci");
					Univers33.Sbestscore = new DataOutputStream(fichBS);
					Univers33.Sbestscore.writeInt(score);
					Univers33.Sbestscore.writeInt(Mvt);
					Univers33.Sbestscore.close();
					Bscore = score;
					Baction = Mvt;
				}
			} catch (IOException IOE) {
			}
			// fin try catch sauvegardes...
			clickable = false;
			// Limits the end effect to one 33, even if several are on the board.
			boolean PassLicorne = false;

			for (int i = 0; i <= 4; i++) {
				for (int j = 0; j <= 4; j++) {
					if (Univers33.Grille[i][j] == 33 && !PassLicorne) {
						PassLicorne = true;
						XLicorne = xcoin + 72 + j * 90;
						YLicorne = ycoin + 35 + i * 90;
						Univers33.Grille[i][j] = 0;
						Licorne Blandine = new Licorne(i, j);
						Blandine.setBounds(xcoin + 14 + j * 90, 0, Taille, hautmin);
						Fenetrebis.pan.add(Blandine);
					}
				}
			}
			Fenetrebis.Perform.repaint();
		} // fin de la fin du jeu
			// gestion de la sauvegarde du bestscore
		try {
			if (score > Bscore) {
				FileOutputStream fichBS = new FileOutputStream("CI/bestscore33.ci");
				Univers33.Sbestscore = new DataOutputStream(fichBS);
				Univers33.Sbestscore.writeInt(score);
				Univers33.Sbestscore.writeInt(Mvt);
				Univers33.Sbestscore.close();
				Bscore = score;
				Baction = Mvt;
			}
		} catch (IOException IOE) {
		}

		// While no 33 has appeared, LeDiviseur may place or move the -666 cell. Moving it leaves
		// pass_croix set, which adds the overlay at the first 40 cell in row order.
		if (!atteint33) {
			Univers33.Grille = Egale(Univers33.Grille, LeDiviseur(Univers33.Grille));
			if (pass_croix) { // ça c'est appelé le lieu de la rencontre du chaman Caché
				pass_croix = false;
				out: for (int k = 0; k <= 4; k++) {
					for (int l = 0; l <= 4; l++) {
						if (Univers33.Grille[k][l] == 40) {
							XduVMc = xcoin + 14 + l * 90;
							YduVMc = ycoin + 35 + k * 90;
							TargetAngelRCr tRCr = new TargetAngelRCr(k, l);
							tRCr.setBounds(XduVMc, YduVMc, Taille, hautmin);
							Fenetrebis.pan.add(tRCr);
							break out;
						}
					}
				}
			}
			// MovPossible needs Memoire to start as a copy of the board, because it compares each
			// prediction with the board.
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			// plus aucun mouvement possible et pas de 33 : fin de partie
			if (MovPossible(Univers33.Grille, Univers33.Memoire, NIV) == false && MaxGrille(Univers33.Grille) != 33) {
				AnnimABP AnnimAB = new AnnimABP(largmin, hautmin);
				Univers33.fenetre.remove(Fenetrebis.pan);
				Univers33.fenetre.add(AnnimAB);

			} // condition du jeu fini
		} // fin de atteint33
	}// fin du sommaire d'ajout
	/**
	 * Paints the background, grid, menu, gift column and tiles. It also records positions the
	 * mouse handlers rely on (x_Ange, y_Ange, x_VCr, y_VCr, X_ChMax, Y_ChMax), latches
	 * mem_max_grille and may add the V overlays, so a paint changes game state.
	 */
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		//*****************   Adaptation fenêtre   *****************
		Dimension dim = Univers33.fenetre.getSize();
		
		// The sizes come from the frame, not from this panel, so the board is centred in the whole
		// window.
		largmin = dim.width;
	    hautmin = dim.height;
	    
	    // Centres the 462 px board horizontally; Math.abs keeps xcoin positive when the frame is
	    // narrower, so 400 px gives 31 rather than -31. ycoin centres the board vertically and
	    // adds 33 px. A 900 by 700 frame gives xcoin 219 and ycoin 152.
	    xcoin = Math.abs((int) Math.floor((largmin-largminn)/2));
	    ycoin = (int) Math.floor((hautmin-largminn)/2)+33;

		// The background is drawn on a copy of g that is disposed at the end, so its paints and
		// hints do not carry over to the board drawing.
		Graphics2D g2d = (Graphics2D) g.create();
		
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		// The gradients cover at least 1233 px of height, even on a shorter panel.
		int hauteur = Math.max(1233, getHeight());
		
		if (!flash) {
			gradientA = new LinearGradientPaint(new Point(0, 0), new Point(getWidth(), hauteur),
					new float[] { 0f, .5f, 1f }, new Color[] { new Color(0, 0, 0, 255), new Color(255, 255, 255, 200), new Color(0, 233, 255, 100) },CycleMethod.REFLECT);
			gradient = new LinearGradientPaint(new Point(0, hauteur), new Point(getWidth(), 0), new float[] { 0f, .5f, 1f }, new Color[] { new Color(0, 233, 255, 100), new Color(7, 61, 237, 200), new Color(0, 233, 255, 255)}, CycleMethod.REFLECT);
		}
		else {
			gradient = new LinearGradientPaint(new Point(0, 0), new Point(getWidth(), hauteur), new float[] { 0f, .5f, 1f }, new Color[] { new Color(255, 255, 255, 255), new Color(255, 255, 255, 255), new Color(255,255,0,255)}, CycleMethod.REFLECT);
		}
		g2d.setPaint(gradientA);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		g2d.setPaint(gradient);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		
		// Three layers follow: a white glow fading out from the centre, then three radial
		// gradients whose centres are offset by 150 px, each filling the same 728 px wide ellipse
		// that starts 133 px left of the board.
		float Radiusa = 333f;
		RadialGradientPaint Ra = new RadialGradientPaint(getWidth()/2,hauteur/2,Radiusa, new float[] {0f,.5f,1f},new Color[]{new Color(255,255,255,255),new Color(255,255,255,0),new Color(255,255,255,0)},CycleMethod.NO_CYCLE);
		g2d.setPaint(Ra);
		g2d.fillRect(0, 0, getWidth(), hauteur);
		
		float Radius = 333f;
		RadialGradientPaint R = new RadialGradientPaint(getWidth()/2-150,hauteur/2+150,Radius, new float[] {0f,.15f,.5f,.85f,1f},new Color[]{new Color(255,255,255),new Color(0,233,255,100),new Color(255,255,255,200),new Color(7,61,237,100),new Color(255,255,255,0)},CycleMethod.REFLECT);
		g2d.setPaint(R);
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
		g2d.dispose();


		// From here, drawing goes straight to g. g2D and gr are the same object cast, so a font or
		// colour set through one applies to the others.
		Graphics2D g2D = (Graphics2D) g;
		g2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g2D.setColor(new Color(33, 33, 33));
		
		// Ajout des cases de jeu (gris)
		if (!atteint33) {
			for (int i = 0; i <= 4; i++) {
				for (int j = 0; j <= 4; j++) {
					g.setColor(Color.GRAY);
					g.fillRoundRect(xcoin+21 + j * 90, ycoin+42 + i * 90, Taille, Taille, 3, 3);
				}
			}
			
			int[] bord = { 0, 2, 4 };

			for (int i = 0; i <= 2; i++) {
				for (int j = 0; j <= 2; j++) {
					g.setColor(Color.WHITE);
					g.fillRect(xcoin+14 + bord[j] * 90 + Taille, ycoin+35 + bord[i] * 90 + Taille, 7, 7);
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
			g2D.setFont(new Font(Police, Font.BOLD, 33));
			String Univ33 = "Univers 33";
			g2D.drawString(Univ33, xcoin+_ecartX, y_titre);
	
			// valeur de la dimension du titre
			FontMetrics fma = g.getFontMetrics();
	
			// Sous-titre
			y_titre += fma.getHeight() - 15;
			// fma holds the metrics of the 33-point bold title font, so every line step below uses
			// the title's height.
			g2D.setFont(new Font(Police, Font.PLAIN, 22));
			if (AnnimC.francais) g2D.drawString("Poursuis ta quête!", x_titre + 3, y_titre + 3);
			else g2D.drawString("Go on your quest!", x_titre + 3, y_titre + 3);
			
			g.setColor(new Color(33, 33, 33));
			
			//Cadre score
			g.setFont(new Font(Police, Font.BOLD, 17));
			
			//Score
			int xS = xcoin+fma.stringWidth(Univ33)+183;
			// Lines are spaced fma.getHeight() - 17 px apart: each one adds a height to y_titreS
			// and is drawn 17 px higher in its offset (113, 130, 147, 164). Level 33 shows as 3.3.
			// For levels 4 to 32 no level line is drawn and y_titreS is not reset.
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
			
			// ajust lets lines that are not drawn close up. With no clear line it becomes 164 +
			// height, which puts the boost line in the slot the clear line would have used. After
			// a boost line it grows by 17 so the next line lands one step lower; without a boost
			// line, the cross line takes the boost slot.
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
			
			if (MaxGrille(Univers33.Grille) <= 15) ajust += 17;
			
			//+
			if ((CROIX > 0) && (VM == 0 || MaxGrille(Univers33.Grille) >= 24 || mem_max_grille)) {
				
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
				
				y_titreS += fma.getHeight();
				g.setColor(new Color(218, 48, 72));
				XVMblink = xS;
				YVMblink = y_titreS - ajust;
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
				if (!Hasblinked) {
					g.setFont(new Font(Police, Font.BOLD, 13));
					g2D.drawString("(-533)", xS-49, y_titreS - ajust);
					g.setFont(new Font(Police, Font.BOLD, 17));
					if (AnnimC.francais) g2D.drawString("Recours à V : "+VM, xS, y_titreS - ajust);
					else g2D.drawString("Resort to V : "+VM, xS, y_titreS - ajust);
				}
			}
		}//end if (passMenu)
		
		// The gift column's x is xcoin + 14 + 450 + 72 = xcoin + 536, just right of the five 90 px
		// cells. Each slot is 33 px plus a 4 px gap, so slot i starts 37 * i px below ycoin + 35.
		// Cases 1 and 2 write that offset as i * 33 and i * 33 + 4, which equal 37 * i for i = 0
		// and 1. Each case's text uses ecc times the slot index its value holds after a reset.
		int decal = 4+4+60+4;
		int ecc = 4;
		int tailleDon = 33;
		 
		 // Ajout des dons ramassés
		 Graphics2D gr = (Graphics2D) g;
		 gr.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		 gr.setFont(new Font(Police, Font.BOLD, 25));
		 FontMetrics fmD = g.getFontMetrics(); 			 		 
		 
		 // A slot holding 0 (its angel taken) matches no case and stays empty. The text is centred
		 // horizontally with (33 - width) / 2.
		 if (!scale) {
			 for (int i = 0; i < 12; i++) {
				 switch (Univers33.Don[i]) {
				 case 1:
					 //Don d'enfer
					 gr.setColor(new Color(154, 14, 252));
					 gr.fillRoundRect(xcoin+14 + 450 + decal, ycoin+35 + i * tailleDon, tailleDon, tailleDon, 3,3);
								
					 gr.setColor(Color.WHITE);
					 String S1 = ""+Univers33.Don[i];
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
				if ((Univers33.Grille[x][y] > 0 && Univers33.Grille[x][y] < 33) || Univers33.Grille[x][y] == -500) {
					switch(Univers33.Grille[x][y]) {
					// Drawing the stone stores its position; with several stones, the last one in
					// row order wins.
					case -500://Pierre de rappel
						x_Ange = x;
						y_Ange = y;
						g.drawImage(AnnimC.AngeG, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 1:
						// A tile in the last-action list is drawn with its alternate image for
						// values 1, 2, 6, 7, 11, 12, 16 to 18, 20 and 21; other values ignore the
						// list.
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass1 = true;//Si on a choisi une portion de l'item
						}
						if (pass1) g.drawImage(AnnimC.image1b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image1n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass1 = false;
						break;
					case 2:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass2 = true;//Si on a choisi une portion de l'item
						}
						if (pass2) g.drawImage(AnnimC.image2b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image2n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass2 = false;
						break;
					case 3:
						g.drawImage(AnnimC.image3n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 4:
						g.drawImage(AnnimC.image4n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 5:
						g.drawImage(AnnimC.image5n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 6:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass6 = true;//Si on a choisi une portion de l'item
						}
						if (pass6) g.drawImage(AnnimC.image6b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image6n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass6 = false;
						break;
					case 7:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) {
							g.drawImage(AnnimC.image7b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						}
						else g.drawImage(AnnimC.image7n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 8:
						g.drawImage(AnnimC.image8n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 9:
						g.drawImage(AnnimC.image9n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 10:
						g.drawImage(AnnimC.image10n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 11:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image11b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image11n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 12:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image12b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image12n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 13:
						g.drawImage(AnnimC.image13n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 14:
						g.drawImage(AnnimC.image14n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 15:
						g.drawImage(AnnimC.image15n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 16:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image16b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image16n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 17:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image17b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image17n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 18:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image18b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image18n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 19:
						g.drawImage(AnnimC.image19n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 20:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image20b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image20n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 21:
						for (int k = 0; k < xList_choix.size(); k++) {
							if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass7 = true;//Si on a choisi une portion de l'item
						}
						if (pass7) g.drawImage(AnnimC.image21b, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						else g.drawImage(AnnimC.image21n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						pass7 = false;
						break;
					case 22:
						g.drawImage(AnnimC.image22n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 23:
						g.drawImage(AnnimC.image23n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 24:
						g.drawImage(AnnimC.image24n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 25:
						g.drawImage(AnnimC.image25n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 26:
						g.drawImage(AnnimC.image26n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 27:
						g.drawImage(AnnimC.image27n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 28:
						g.drawImage(AnnimC.image28n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 29:
						g.drawImage(AnnimC.image29n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 30:
						g.drawImage(AnnimC.image30n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 31:
						g.drawImage(AnnimC.image31n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
					case 32:
						g.drawImage(AnnimC.image32n, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
						break;
				}
					
				}
		
				//Trous noirs
				if (Univers33.Grille[x][y] == 0) {
					// An empty cell in the list, such as the tile Effacer33 just removed, shows
					// the Div6 image instead of a black square.
					for (int k = 0; k < xList_choix.size(); k++) {
						if (x == xList_choix.get(k) && y == yList_choix.get(k)) pass_noir = true;//Si choisi une portion de l'item
					}
					if (pass_noir) g.drawImage(AnnimC.Div6, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
					else {
						g.setColor(Color.BLACK);
						g.fillRoundRect(xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, 3, 3);
					}
					pass_noir = false;
				}
				
				// Vers croix
				if (Univers33.Grille[x][y] == 40) {
					x_VCr = x;
					y_VCr = y;
					XduDon = xcoin+14 + 90 * y_VCr;
					YduDon = ycoin+35 + 90 * x_VCr;
					XduVMc = xcoin+14 + y * 90;
					YduVMc = ycoin+35 + x * 90;
					if (MaxGrille(Univers33.Grille) >= 24) mem_max_grille = true;
					if (MaxGrille(Univers33.Grille) < 24 && !mem_max_grille) g.drawImage(AnnimC.V33, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
					if ((VM == 0 || MaxGrille(Univers33.Grille) >= 24) || mem_max_grille) g.drawImage(AnnimC.LaCroix, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
				
				//Croix
				if (Univers33.Grille[x][y] == 777) {
					g.drawImage(AnnimC.LaCroix, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}				
				
				//Chaudron max repostion
				if (Univers33.Grille[x][y] == -666) {
					X_ChMax = x;
					Y_ChMax = y;
					g.drawImage(AnnimC.divis, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
				
				//33 
				if (Univers33.Grille[x][y] == 133) {
					g.drawImage(AnnimC.V33, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
				//Enfer
				if (Univers33.Grille[x][y] == 666) {
					g.drawImage(AnnimC.enfer, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
				//333
				if (Univers33.Grille[x][y] == 333) {
					g.drawImage(AnnimC.Le33, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
				//Porte
				if (Univers33.Grille[x][y] == 33) {
					g.drawImage(AnnimC.Porte, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
				if (Univers33.Grille[x][y] == 2504) {
					g.drawImage(AnnimC.LivreVie, xcoin+14 + y * 90, ycoin+35 + x * 90, Taille, Taille, this);
				}
			 }
		 }
	}
	/**
	 * Repaints the whole frame so the level line changes at once.
	 */
	public static void setNiveau(int N) {
		Plateaubis.NIV=N;
		Univers33.fenetre.repaint();
	}
	public static int getNiveau() {
		return NIV;
	}
	public static int getCouleur() {
		return couleur;
	}
	public static void setCouleur(int C) {
		Plateaubis.couleur=C;
	}

	/**
	 * Resets the game counters, flags and lists for a new game and builds the start board: all
	 * cells empty, 40 at the centre, three tiles off the central cross. JUMP, VM and ANGEL are
	 * reset before the spawns, so each start tile is 1 or 2. nbRAZ and nbjump are computed after
	 * their counters, giving 533 and 233.
	 */
	public static void startagain() {

		xList_choix.clear();
		yList_choix.clear();
		clickable = true;
		Repos = 3;
		MemScore=0;
		aClignote = false;
		PassAnge = false;
		PassAnge233 = false;
		PassAngeLastBoost = false;
		AngelIsRealClicked = false;
		AngelIsClicked = false;
		AngelIsClicked1 = false;
		AngelIsClicked2 = false;
		AngelIsClicked3 = false;
		Ressuscitate = false;
		ANGEL = 0;
		PASS_ANGEL = false;
		PASS_ANGEL_2 = false;

		fix = true;
		jeuPass = true;
		pass_1 = true;
		pass_3 = true;
		pass_2 = true;
		pass_8 = true;
		pass_11 = true;
		pass_13 = true;
		pass_15 = true;
		pass_22 = true;
		pass_24 = true;
		pass_25 = true;
		pass_27 = true;
		pass_28 = true;

		aide2 = true;
		aide3 = true;
		aide8 = true;
		aide11 = true;
		aide13 = true;
		aide15 = true;
		aide22 = true;
		aide24 = true;
		aide25 = true;
		aide27 = true;
		aide28 = true;

		atteint33 = false;
		pass = true;
		Warn = true;
		Warn2 = false;
		DIV=false;
		PassDiv = false;
		fix_niveau = true;
		mem_max_grille = false;
		score = 0;
		RAZ=0;
		MaxRAZ = 0;
		nbRAZ = 533+100*(MaxRAZ-RAZ);
		JUMP=3;
		nbjump= 233+100*(3-JUMP);
		VM=1;
		CROIX=3;
		Mvt=0;

		for (int i=0; i<=4; i++) {
			for (int j=0; j<=4; j++) {
				Univers33.Grille[i][j]=0;
			}
		}

		// 40 : case centrale
		Univers33.Grille[2][2]=40;
		Univers33.Grille = Egale(Univers33.Grille, SgenererNombre(Univers33.Grille));
		Univers33.Grille = Egale(Univers33.Grille, SgenererNombre(Univers33.Grille));
		Univers33.Grille = Egale(Univers33.Grille, SgenererNombre(Univers33.Grille));
		mem_max_grille = false;

		Univers33.Don[0]=1;
		Univers33.Don[1]=2;
		Univers33.Don[2]=3;
		Univers33.Don[3]=8;
		Univers33.Don[4]=11;
		Univers33.Don[5]=13;
		Univers33.Don[6]=15;
		Univers33.Don[7]=22;
		Univers33.Don[8]=24;
		Univers33.Don[9]=25;
		Univers33.Don[10]=27;
		Univers33.Don[11]=28;

	}

	public static void setDir(int d) {
		dir=d;
	}

	/**
	 * Spawns counta tiles at distinct random empty cells and records each in
	 * xList_choix/yList_choix. The value is 1 or 2, plus 5 per spent boost, plus 1 once V is
	 * spent, plus 3 after the first board-wide bonus; with JUMP 1, VM 0 and ANGEL 1 a tile is 15
	 * or 16. When fewer than counta cells are empty, or none at all, nothing is placed and the
	 * panel is replaced by the game-over animation, even for counta 0 on a full board.
	 */
	public static int[][] genererNombre(int[][] Gref, int counta) {

		ArrayList<Integer> List1 = new ArrayList<Integer>();
		ArrayList<Integer> List2 = new ArrayList<Integer>();
		for (int A=0; A < 5; A++){
			for (int B=0; B < 5; B++){
				if (Gref[A][B]==0) {List1.add(A); List2.add(B);}
			}
		}

		int dim = List1.size();

		if (!List1.isEmpty()&&dim>=counta) {

			for (int B=1; B<=counta; B++) {

				Random randomize = new Random(); 
				int alea = randomize.nextInt(2)+1;
				dim = List1.size();
				int choisi = randomize.nextInt(dim);

				int x_choix = List1.get(choisi);
				int y_choix = List2.get(choisi);

				xList_choix.add(x_choix);
				yList_choix.add(y_choix);

				Gref[x_choix][y_choix]=alea+(3-JUMP)*5+(1-VM)+3*ANGEL; 

				// remove(int) drops by position, not by value, which keeps both lists aligned and
				// stops the next tile from using the chosen cell.
				List1.remove(choisi); List2.remove(choisi);

			}
		}  else {
			 // plus assez de cases libres : fin de partie
			 AnnimABP AnnimAB = new AnnimABP(largmin, hautmin);
			 Univers33.fenetre.remove(Fenetrebis.pan);
			 Univers33.fenetre.add(AnnimAB);
			}
		return Gref;
	}

	/**
	 * Returns the largest value among non-zero cells below 40, so 40 and all higher special values
	 * are ignored. -500 and -666 are counted but never beat a positive tile; with only those two
	 * on the board it returns -500, and with no such cell it returns 3. A board holding 40, 12 and
	 * 7 gives 12.
	 */
	public static int MaxGrille(int[][] arg) {
		int Resultat=3;
		ArrayList<Integer> List3 = new ArrayList<Integer>();
		for (int F=0; F<=4; F++) {
			for (int G=0; G<=4; G++) {
				if (arg[F][G]!=0 && arg[F][G] < 40) {
					List3.add(arg[F][G]);
				}
			}
		}
		java.util.Collections.sort(List3);
		if (!List3.isEmpty()) Resultat = List3.get(List3.size()-1);
		return Resultat;
	}

	/**
	 * Moves the 40 to a random empty cell for 733 points. It needs score of at least 733, a cross
	 * left, either V spent or the 24 latch, and one empty cell. List3 holds all 25 values sorted
	 * ascending, so index 23 is the second largest. When 40 is the only value of 40 or more, the
	 * old 40 cell receives a copy of the largest tile, e.g. 26 when the board maximum is 26. The
	 * old position goes into the last-action list.
	 */
	public static int [][] LaCroix(int[][] arg){
		int a, b, R=0, S=0;
		ArrayList<Integer> List1 = new ArrayList<Integer>();
		ArrayList<Integer> List2 = new ArrayList<Integer>();
		ArrayList<Integer> List3 = new ArrayList<Integer>();
		if (score>=733 && CROIX > 0 && (VM==0 || mem_max_grille == true)) { 
			List3.clear();
			for (a=0; a < 5; a++){
				for (b=0; b < 5; b++){
					List3.add(arg[a][b]);
					// If more than one 40 is present, the last in row order is used.
					if (arg[a][b]==40) {
						R = a;
						S = b;
					}
				}
			}
			for (a=0; a < 5; a++){
				for (b=0; b < 5; b++){
					if (arg[a][b]==0) {List1.add(a); List2.add(b);}
				}
			}
			if (!List1.isEmpty()) {
				score = score-733;
				CROIX--;
				MvtD = Mvt;
				
				int choisi = (int) Math.floor(Math.random() * List1.size());
				java.util.Collections.sort(List3);
				xList_choix.clear();
				yList_choix.clear();
				xList_choix.add(R);
				yList_choix.add(S);
				
				arg[R][S] = List3.get(23);
				
				arg[List1.get(choisi)][List2.get(choisi)] = 40;
			}
		}
		return arg;
	}


	/**
	 * The V bonus, once per game. It costs 533 points, grants one clear, stops and removes the two
	 * blinking overlays, adds 3 to tiles 1 to 39, sets VM to 0 and sets clickable to false while
	 * its overlay runs; below 533 points nothing happens. targetVM and targetVM1 must already
	 * exist: paintComponent creates them under the same board-maximum range that boucleU33 uses to
	 * call this method.
	 */
	public int[][] VirginM(int[][] arg) {

		if (score >= 533 && VM==1) {
			score = score-533;

			RAZ++;
			MaxRAZ++;
			
			Hasblinked = false;
			targetVM.ThreadClign.interrupt();
			targetVM1.ThreadClign1.interrupt();
			Fenetrebis.pan.remove(targetVM);
			Fenetrebis.pan.remove(targetVM1);
			Fenetrebis.pan.revalidate();
			repaint();

			for (int i=0; i<5; i++) {
				for (int j=0; j<5; j++) {
					if (arg[i][j]>0&&arg[i][j]<40) {
						arg[i][j] = arg[i][j]+3;

					}
				}
			}

			VM--;
			
			clickable = false;
			
			TargetUpEff1 targetUpEff1 = new TargetUpEff1(x_VCr, y_VCr);
			targetUpEff1.setBounds(XduVMc, YduVMc, Taille, hautmin);
			Fenetrebis.pan.add(targetUpEff1);
			
		}

		return arg;

	}

	// -666 marque la case occupee par le diviseur
	public static int[][] LeDiviseur(int[][] Gref) {
		int a, b;
		DIV = false;
		ArrayList<Integer> List4 = new ArrayList<Integer>();
		for (a=0; a<=4; a++) {
			for (b=0; b<=4; b++) {
				// -666 passes this filter (non-zero, below 40) and is added to List4, but as a
				// negative it never becomes the maximum.
				if (Gref[a][b]!=0 && Gref[a][b]<40) {
					List4.add(Gref[a][b]);
					if (Gref[a][b]==-666) {
						DIV=true;
						Repos = 0;
						X_ChMax = a;
						Y_ChMax = b;
					}
				}
			}
		}

		java.util.Collections.sort(List4);

		CompteMax = 0;
		CompteDeuz = 0;
		if (!List4.isEmpty()) {
			// Counts are taken only when the top value is 27 or more. CompteDeuz counts 23s at the
			// same time, so the third rule also depends on a top tile of 27 or more.
			if (List4.get(List4.size()-1)>=27) {
				ChiffreMax = List4.get(List4.size()-1);
				for (a=0; a<List4.size(); a++) {
					if (List4.get(a)==ChiffreMax) CompteMax++;
					if (List4.get(a)==23) CompteDeuz++;
				}
			}
		}

		if (PassDiv && !DIV) Repos++; 

		// Example: Mvt = 9 with two 28s and no divider; the first 28 in row order becomes -666 and
		// MemMaxCh = 28.
		if (MaxGrille(Gref)>=27 && CompteMax>1 && !DIV && Mvt%3==0) {

			// The warning screen replaces the panel once, and only if the last Diff call found a
			// change.
			if (Warn==true&&different==true) {
				Warn=false;
				AnnimW AnnimLW = new AnnimW(largmin, hautmin);
				Univers33.fenetre.remove(Fenetrebis.pan);
				Univers33.fenetre.add(AnnimLW);
			}

			MvtD = Mvt;

			// The search only runs while Warn2 is true; otherwise this rule only records MvtD and
			// repaints.
			recherche1:
			for (a=0;a<=4 &&Warn2==true; a++) {
				for (b=0; b<=4; b++) {
					if (Gref[a][b]==ChiffreMax) {

						MemMaxCh = ChiffreMax;

						Gref[a][b]=-666;

						XduDiv = xcoin+14+b*90;
						YduDiv = ycoin+35+a*90;

						DIV=true;
						Repos=0;

						PassDiv = true;
						
						TargetLeDiv targetLeDiv = new TargetLeDiv(a, b, MemMaxCh);
						targetLeDiv.setBounds(XduDiv, YduDiv, Taille, hautmin);
						Fenetrebis.pan.add(targetLeDiv);

						break recherche1;
					}
				}
			}
			
			Fenetrebis.pan.repaint();
		}

		// Rule for Mvt % 3 == 1, e.g. Mvt = 10. It needs a divider, still two or more tiles at
		// ChiffreMax, and a maximum not below MemMaxCh. The divider cell is emptied, so the value
		// it replaced does not come back, and the first ChiffreMax tile becomes the new -666. Each
		// move of the divider returns one cross.
		if (MaxGrille(Gref)>=MemMaxCh && CompteMax>1 && DIV && Mvt%3==1) {

			Gref[X_ChMax][Y_ChMax] = 0;
			
			recherche2:
			for (a=0;a<=4; a++) {
				for (b=0; b<=4; b++) {
					if (Gref[a][b]==ChiffreMax) {

						MemMaxCh = ChiffreMax;

						Gref[a][b] = -666;
						X_ChMax = a;
						Y_ChMax = b;						
						CROIX++;
						pass_croix = true;

						XduDiv = xcoin+14+b*90;
						YduDiv = ycoin+35+a*90;

						TargetLeDiv targetLeDiv = new TargetLeDiv(a, b, MemMaxCh);
						targetLeDiv.setBounds(XduDiv, YduDiv, Taille, hautmin);
						Fenetrebis.pan.add(targetLeDiv);

						Repos = 0;
						MvtD=Mvt;
						
						break recherche2;
					}
				}
			}
			
			Fenetrebis.pan.repaint();
		}

		// Rule for Mvt % 3 == 2: with a divider placed at least once and three or more 23s, the
		// first 23 becomes -666 and any current divider is emptied. X_ChMax and Y_ChMax are not
		// updated here; the next paint or LeDiviseur call reads them from the board.
		if (CompteDeuz>=3 && PassDiv && Mvt%3==2) {
			recherche3:
			for (a=0;a<=4; a++) {
				for (b=0; b<=4; b++) {
					if (Gref[a][b]==23) {

						if (DIV == true)
							Gref[X_ChMax][Y_ChMax] = 0;

						Gref[a][b]=-666;

						MemMaxCh = 23;

						XduDiv = xcoin+14+b*90;
						YduDiv = ycoin+35+a*90;

						TargetLeDiv targetLeDiv = new TargetLeDiv(a, b, MemMaxCh);
						targetLeDiv.setBounds(XduDiv, YduDiv, Taille, hautmin);
						Fenetrebis.pan.add(targetLeDiv);

						break recherche3;
					}
				}
			}
			
			Fenetrebis.pan.repaint();

		}
		return Gref;
	}

	/**
	 * A boost is allowed when the largest tile from 1 to 39 is 15 or less, the score covers 233 +
	 * 100 * (3 - JUMP), a boost remains and at least two cells are empty. The empty count stops at
	 * 2 because both loops end as soon as H reaches 2. With JUMP = 2 the score must be at least
	 * 333.
	 */
	public static boolean PossCinq33(int[][] arg) {

		boolean posscinq = false;

		int a, b, H = 0;
		ArrayList<Integer> List1 = new ArrayList<Integer>();
		for (int F=0; F<5; F++) {
			for (int G=0; G<5; G++) {
				if (arg[F][G]>0&&arg[F][G]<40) List1.add(arg[F][G]);
			}
		}
		java.util.Collections.sort(List1);

		for (a=0; a<5 && H!=2; a++) {
			for (b=0; b<5 && H!=2; b++) {
				if (arg[a][b]==0) H++;
			}
		}

		if (List1.size()>0 && score >=233+100*(3-JUMP) && JUMP>0 && H==2) if (List1.get(List1.size()-1)<=15) posscinq=true;

		return posscinq;

	}

	/**
	 * Charges the price at the current JUMP before decrementing it, adds 5 to each tile from 1 to
	 * 39, and sets nbjump to the next price; JUMP 3 and score 500 leave score 267, JUMP 2 and
	 * nbjump 333. If the score-233 stone phase is active, it ends that phase and removes every
	 * -500 stone. Since JUMP is now below 3, Summary cannot start that phase again.
	 */
	public static int [][] Cinq33(int[][] arg){
		xList_choix.clear();
		yList_choix.clear();
		int A, B;
		score = score-233-100*(3-JUMP);

		for (A=0; A<5; A++) {
			for (B=0; B<5; B++) {
				if (arg[A][B]>0&&arg[A][B]<40) 
					arg[A][B] = arg[A][B]+5;
			}
		}

		JUMP--;
		nbjump= 233+100*(3-JUMP);

		if (PassAnge233 == true) {
			PassAnge233 = false;
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					if (arg[i][j] == -500) {
						arg[i][j] = 0;
					}
				}
			}
		}

		return arg;
	}

	// Tasse chaque ligne vers la droite (est)
	public static int [][] SupprEst(int[][] arg){  

		int A,B,F;

		for (A=0;A<=4;A++) {
			for (B=0;B<=4;B++) {
				Univers33.Mov[A][B]=0;
			}
		}

		for (F=1;F<=5;F++) { 
			A=5; B=5;
			while (A!=0&&B!=0) {
				int U = arg[F-1][A-1];
				if (U!=0) {
					Univers33.Mov[F-1][B-1]=arg[F-1][A-1];
					A--; B--;
				} else A--;
			}
		}

		arg=Egale(arg, Univers33.Mov);
		return arg;
	}

	/**
	 * Paid clear. It costs 533 + 100 * (MaxRAZ - RAZ) and needs at least one clear in hand;
	 * otherwise the board is returned untouched. It counts a move, then empties the central row
	 * and column cells holding 1 to 23 or the divider, leaving 40, stones, tiles of 24 and up, and
	 * specials. It adds nine cross overlays, then removes one more random tile from 1 to 23
	 * outside the centre, storing its value in NB_efface and its cell in the last-action list.
	 */
	public static int [][] Effacer33(int[][] arg){

		if (score >= 533+100*(MaxRAZ-RAZ) && RAZ > 0) {
			score = score-533-100*(MaxRAZ-RAZ); 
			Mvt++;
			RAZ--;
			nbRAZ = 533+100*(MaxRAZ-RAZ); 

			for (int i=0; i<=4; i++) {
				if (arg[2][i]<24 && (arg[2][i]>0||arg[2][i]==-666)) {
					arg[2][i]=0;
				}
				if (arg[i][2]<24 && (arg[i][2]>0||arg[i][2]==-666)) {
					arg[i][2]=0;
				}
			}
			
			int xCroix = xcoin+14+2*90;
			int yCroix = ycoin+35+2*90;
			TargetCroix tgc = new TargetCroix(2, 2);
			tgc.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+0*90;
			yCroix = ycoin+35+2*90;
			TargetCroix20 tgc20 = new TargetCroix20(2, 0);
			tgc20.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+1*90;
			yCroix = ycoin+35+2*90;
			TargetCroix21 tgc21 = new TargetCroix21(2, 1);
			tgc21.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+3*90;
			yCroix = ycoin+35+2*90;
			TargetCroix23 tgc23 = new TargetCroix23(2, 3);
			tgc23.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+4*90;
			yCroix = ycoin+35+2*90;
			TargetCroix24 tgc24 = new TargetCroix24(2, 4);
			tgc24.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+0*90;
			TargetCroix02 tgc02 = new TargetCroix02(0, 2);
			tgc02.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+1*90;
			TargetCroix12 tgc12 = new TargetCroix12(1, 2);
			tgc12.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+3*90;
			TargetCroix32 tgc32 = new TargetCroix32(3, 2);
			tgc32.setBounds(xCroix, yCroix, Taille, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+4*90;
			TargetCroix42 tgc42 = new TargetCroix42(4, 2);
			tgc42.setBounds(xCroix, yCroix, Taille, hautmin);

			Fenetrebis.pan.add(tgc); Fenetrebis.pan.add(tgc20); Fenetrebis.pan.add(tgc21); Fenetrebis.pan.add(tgc23);
			Fenetrebis.pan.add(tgc02); Fenetrebis.pan.add(tgc12); Fenetrebis.pan.add(tgc32); Fenetrebis.pan.add(tgc42);
			Fenetrebis.pan.add(tgc24);

			ArrayList<Integer> List1 = new ArrayList<Integer>();
			ArrayList<Integer> List2 = new ArrayList<Integer>();
			for (int A=0; A < 5; A++){
				for (int B=0; B < 5; B++){
					if (arg[A][B] > 0 && arg[A][B]<=23 && !(A==2&&B==2)) {List1.add(A); List2.add(B);} 
				}
			} 

			if (!List1.isEmpty()) {
				int D = Math.floorMod( (int) Math.floor(Math.random() * List1.size()), List1.size());

				xList_choix.clear();
				yList_choix.clear();
				xList_choix.add(List1.get(D));
				yList_choix.add(List2.get(D));

				NB_efface = arg[List1.get(D)][List2.get(D)];
				arg[List1.get(D)][List2.get(D)] = 0;

				XduDive = xcoin+14+List2.get(D)*90;
				YduDive = ycoin+35+List1.get(D)*90;

				TargetDivPris tmdiv = new TargetDivPris(List1.get(D), List2.get(D), NB_efface);
				tmdiv.setBounds(XduDive, YduDive, Taille, hautmin);
				Fenetrebis.pan.add(tmdiv);
				
			}
		}

		return arg;
	}

	/**
	 * Copies all 25 cells of Mova into arg and returns arg, so the caller keeps the same array
	 * object. When Mova is arg itself, as with the results of the Suppr and Go methods, the copy
	 * changes nothing.
	 */
	public static int [][] Egale(int[][] arg, int[][] Mova){

		int A,B;

		for (A=0;A<=4;A++) {
			for (B=0;B<=4;B++) {
				arg[A][B]=Mova[A][B];
			}
		}
		
		return arg;
	}
    /**
     * East move. It packs each row to the right, then scans three-cell windows from the right
     * edge: columns (4,3,2), then (3,2,1), then (2,1,0). The first window of three equal non-zero
     * tiles becomes one tile of value + 1 in its rightmost cell, the score gains three times the
     * value, and the tiles left of the window slide two places right. [1, 2, 4, 4, 4] becomes [0,
     * 0, 1, 2, 5] and adds 12. Then it spawns tiles.
     */
    public static int[][] GoEst(int arg[][], int niveau) // Deplacement vers la droite
    {
        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprEst(arg));

        // GESTION DU DEPLACEMENT
        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }
        for (int z = 1; z <= 5; z++) {
            int j = 1;
            int fusion = 0;
            for (int k = 1; k <= 3; k++) {
                // After packing, an empty rightmost cell means the whole row is empty, which Mov
                // already holds.
                if (arg[z - 1][4] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[z - 1][5 - k] != 0 && arg[z - 1][5 - k] == arg[z - 1][4 - k] && arg[z - 1][5 - k] == arg[z - 1][3 - k]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[z - 1][5 - k] = arg[z - 1][5 - k];
                        Univers33.Mov[z - 1][4 - k] = arg[z - 1][4 - k];
                        Univers33.Mov[z - 1][3 - k] = arg[z - 1][3 - k];

                    }
                    if (j == 0) {
                        Univers33.Mov[z - 1][5 - k] = arg[z - 1][5 - k] + 1;
                        score = 3 * arg[z - 1][5 - k] + score;
                        int n;
                        // The tiles left of the window shift by two places. n ends at 0, so column
                        // 1 is cleared, and column 0 keeps the zero Mov was filled with.
                        for (n = 3 - k; n >= 1; n--) {
                            Univers33.Mov[z - 1][n + 1] = arg[z - 1][n - 1];
                        }
                        if (n == 0)
                            Univers33.Mov[z - 1][1] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        // Spawn count: one at level 1 or 33, plus one on a coin flip at levels up to 2. Level 1
        // spawns 1 or 2, level 2 spawns 0 or 1, level 3 spawns none and level 33 spawns 1. The
        // other orthogonal moves use the same rule.
        int exportation = 0; // nombre de pions à générer

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;

        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Mirror of SupprEst: b reads from the left and a writes from the left, so [0, 3, 0, 5, 2]
     * becomes [3, 5, 2, 0, 0].
     */
    public static int[][] SupprOuest(int[][] arg) // Permet d'éliminer les espaces vers la gauche
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 1; i <= 5; i++) {
            b = 1;
            a = 1;
            while (b != 6 && a != 6) {
                if (arg[i - 1][b - 1] != 0) {
                    Univers33.Mov[i - 1][a - 1] = arg[i - 1][b - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * West move, with windows (0,1,2), (1,2,3), (2,3,4) taken from the left edge. On a merge the
     * left cell of the window gets value + 1 and the tiles right of the window slide two places
     * left, so [4, 4, 4, 2, 1] becomes [5, 2, 1, 0, 0].
     */
    public static int[][] GoOuest(int arg[][], int niveau) // Deplacement vers la gauche
    {
        int i, j, m, n;

        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprOuest(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        for (m = 1; m <= 5; m++) {
            j = 1;
            int fusion;
            fusion = 0;
            for (i = 1; i <= 3; i++) {
                if (arg[m - 1][0] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[m - 1][i - 1] != 0 && arg[m - 1][i - 1] == arg[m - 1][i] && arg[m - 1][i - 1] == arg[m - 1][i + 1]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[m - 1][i - 1] = arg[m - 1][i - 1];
                        Univers33.Mov[m - 1][i] = arg[m - 1][i];
                        Univers33.Mov[m - 1][i + 1] = arg[m - 1][i + 1];
                    }
                    if (j == 0) {
                        Univers33.Mov[m - 1][i - 1] = arg[m - 1][i - 1] + 1;
                        score = 3 * arg[m - 1][i - 1] + score;
                        // n ends at 6 and column 3 is cleared; column 4 stays 0 because no earlier
                        // window wrote it.
                        for (n = 3 + i; n <= 5; n++) {
                            Univers33.Mov[m - 1][n - 3] = arg[m - 1][n - 1];
                        }
                        if (n == 6)
                            Univers33.Mov[m - 1][3] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 0;
        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Column version of SupprOuest: each column is packed toward row 0 in its original order.
     */
    public static int[][] SupprNord(int[][] arg) // Permet d'éliminer les espaces vers le haut
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (j = 1; j <= 5; j++) {
            b = 1;
            a = 1;
            while (b != 6 && a != 6) {
                if (arg[b - 1][j - 1] != 0) {
                    Univers33.Mov[a - 1][j - 1] = arg[b - 1][j - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * North move: the same three-tile window rule along each column from row 0 down. The merged
     * tile sits in the top cell of the window, and the tiles below slide up two rows, leaving rows
     * 3 and 4 of that column empty.
     */
    public static int[][] GoNord(int arg[][], int niveau) // Deplacement vers le NORD
    {
        int i, j, k, n;
        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprNord(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        for (k = 1; k <= 5; k++) {
            j = 1;
            int fusion;
            fusion = 0;
            for (i = 1; i <= 3; i++) {
                if (arg[0][k - 1] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[i - 1][k - 1] != 0 && arg[i][k - 1] == arg[i - 1][k - 1] && arg[i + 1][k - 1] == arg[i - 1][k - 1]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[i - 1][k - 1] = arg[i - 1][k - 1];
                        Univers33.Mov[i][k - 1] = arg[i][k - 1];
                        Univers33.Mov[i + 1][k - 1] = arg[i + 1][k - 1];
                    }
                    if (j == 0) {
                        Univers33.Mov[i - 1][k - 1] = arg[i - 1][k - 1] + 1;
                        score = 3 * arg[i - 1][k - 1] + score;
                        for (n = 3 + i; n <= 5; n++) {
                            Univers33.Mov[n - 3][k - 1] = arg[n - 1][k - 1];
                        }
                        if (n == 6)
                            Univers33.Mov[3][k - 1] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 0;
        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Packs each column toward row 4, reading and writing from the bottom.
     */
    public static int[][] SupprSud(int[][] arg) // Permet d'éliminer les espaces vers le bas
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (j = 1; j <= 5; j++) {
            b = 5;
            a = 5;
            while (b != 0 && a != 0) {
                if (arg[b - 1][j - 1] != 0) {
                    Univers33.Mov[a - 1][j - 1] = arg[b - 1][j - 1];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }

        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * South move: windows from row 4 upward. The merged tile sits in the bottom cell of the
     * window, and the tiles above slide down two rows, leaving rows 0 and 1 of that column empty.
     */
    public static int[][] GoSud(int arg[][], int niveau) // Deplacement vers le SUD
    {
        int i, j, k, n;

        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprSud(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        for (k = 1; k <= 5; k++) {
            j = 1;
            int fusion;
            fusion = 0;
            for (i = 1; i <= 3; i++) {
                if (arg[4][k - 1] != 0) {
                    if (fusion == 1)
                        continue;
                    if (arg[5 - i][k - 1] != 0 && arg[5 - i][k - 1] == arg[4 - i][k - 1] && arg[5 - i][k - 1] == arg[3 - i][k - 1]) {
                        j = 0;
                        fusion = 1;
                    }
                    if (j != 0) {
                        Univers33.Mov[5 - i][k - 1] = arg[5 - i][k - 1];
                        Univers33.Mov[4 - i][k - 1] = arg[4 - i][k - 1];
                        Univers33.Mov[3 - i][k - 1] = arg[3 - i][k - 1];

                    }
                    if (j == 0) {
                        Univers33.Mov[5 - i][k - 1] = arg[5 - i][k - 1] + 1;
                        score = 3 * arg[5 - i][k - 1] + score;
                        for (n = 3 - i; n >= 1; n--) {
                            Univers33.Mov[n + 1][k - 1] = arg[n - 1][k - 1];
                        }
                        if (n == 0)
                            Univers33.Mov[1][k - 1] = 0;
                    }
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 0;

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau <= 2 && num2 == 0)
            exportation++;
        if (niveau == 1 || niveau == 33)
            exportation++;

        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Packs each anti-diagonal (cells with equal row + column) toward its upper-right end. The
     * first loop handles row + column = 4 - i, starting at row 0; the second handles row + column
     * = 4 + j, starting at (j, 4). Both keep the order of the tiles.
     */
    public static int[][] SupprNordEst(int[][] arg) // Permet d'éliminer les espaces vers le NORD-EST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 1;
            a = 1;
            while (b != 6 - i) {
                if (arg[b - 1][5 - (b + i)] != 0) {
                    Univers33.Mov[a - 1][5 - (a + i)] = arg[b - 1][5 - (b + i)];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }


        for (j = 1; j <= 4; j++) {
            b = 1;
            a = 1;
            while (b != 6 - j) {
                if (arg[b + j - 1][5 - b] != 0) {
                    Univers33.Mov[a + j - 1][5 - a] = arg[b + j - 1][5 - b];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }

        arg = Egale(arg, Univers33.Mov);

        return arg;
    }

    /**
     * North-east move along anti-diagonals, merging pairs rather than triples. Walking from the
     * upper-right end, the first two adjacent equal non-zero tiles become one tile of value + 1 in
     * the upper cell, the score gains the value once, and the tiles further along move up one
     * place. A diagonal [5, 5, 7] becomes [6, 7, 0], and [5, 3, 3] becomes [5, 4, 0].
     */
    public static int[][] GoNordEst(int arg[][], int niveau) // Deplacement vers le NORD-EST
    {
        int i, j, k, m, fusion, fusion1;
        // / NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprNordEst(arg));
        // / GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            fusion1 = 0;
            k = 1;
            while (k != 5 - i && fusion1 != 1) {
                // k compares cell k with cell k + 1 of the diagonal. A diagonal of length 5 - i
                // has 4 - i pairs, so the one-cell diagonal at i = 4 is left to the copy after the
                // loop.
                m = arg[k - 1][5 - (k + i)] - arg[k][5 - (k + 1 + i)];
                if (m == 0 && arg[k - 1][5 - (k + i)] != 0) {
                    score = score + arg[k - 1][5 - (k + i)];
                    Univers33.Mov[k - 1][5 - (k + i)] = 1 + arg[k - 1][5 - (k + i)];
                    fusion1 = 1;
                    for (j = 1; j <= k - 1; j++) {
                        Univers33.Mov[j - 1][5 - (j + i)] = arg[j - 1][5 - (j + i)];
                    }
                    for (j = k + 1; j != 5 - i; j++) {
                        Univers33.Mov[j - 1][5 - (j + i)] = arg[j][5 - (j + 1 + i)];
                    }
                }
                // Without a merge both cells of the pair are copied; a pair of empty cells needs
                // no copy, since Mov starts at 0.
                if (m != 0) {
                    Univers33.Mov[k - 1][5 - (k + i)] = arg[k - 1][5 - (k + i)];
                    Univers33.Mov[k][5 - (k + 1 + i)] = arg[k][5 - (k + i + 1)];
                }
                k++;
            }
        }
        // (0,0) and (4,4) are one-cell diagonals that no pair loop visits.
        Univers33.Mov[0][0] = arg[0][0];
        for (j = 1; j <= 3; j++) {
            fusion = 0;
            k = 1;
            while (k != 5 - j && fusion != 1) {
                m = arg[k + j - 1][5 - k] - arg[k + j][5 - (k + 1)];

                if (m == 0 && arg[k + j - 1][5 - k] != 0) {
                    score = score + arg[k + j - 1][5 - k];
                    Univers33.Mov[k + j - 1][5 - k] = 1 + arg[k + j - 1][5 - k];
                    fusion = 1;
                    for (i = 1; i <= k - 1; i++) {
                        Univers33.Mov[i + j - 1][5 - i] = arg[i + j - 1][5 - i];
                    }
                    for (i = k + 1; i != 5 - j; i++) {
                        Univers33.Mov[i + j - 1][5 - i] = arg[i + j][5 - (i + 1)];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k + j - 1][5 - k] = arg[k + j - 1][5 - k];
                    Univers33.Mov[k + j][5 - (k + 1)] = arg[k + j][5 - (k + 1)];
                }
                k++;
            }
        }
        Univers33.Mov[4][4] = arg[4][4];
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        // Diagonal moves spawn one tile, plus one on each of two coin flips, the first at level 2
        // or above and the second at level 3 or above. Level 1 spawns exactly 1, level 2 spawns 1
        // or 2, and levels 3 and 33 spawn 1 to 3. The other diagonal moves use the same rule.
        int exportation = 1;

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau >= 2 && num2 == 0)
            exportation++;
        num2 = randomize.nextInt(2);
        if (niveau >= 3 && num2 == 0)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Packs each diagonal (equal column - row) toward its upper-left end.
     */
    public static int[][] SupprNordOuest(int[][] arg) // Permet d'éliminer les espaces vers le NORD-OUEST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 1;
            a = 1;
            while (b != 6 - i) {
                if (arg[b - 1][b + i - 1] != 0) {
                    Univers33.Mov[a - 1][a + i - 1] = arg[b - 1][b + i - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        for (j = 1; j <= 4; j++) {
            b = 1;
            a = 1;
            while (b != 6 - j) {
                if (arg[b + j - 1][b - 1] != 0) {
                    Univers33.Mov[a + j - 1][a - 1] = arg[b + j - 1][b - 1];
                    b++;
                    a++;
                } else {
                    b++;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * North-west move: pair merges along diagonals from the upper-left end, with the same rule as
     * GoNordEst. (0,4) and (4,0) are copied as one-cell diagonals.
     */
    public static int[][] GoNordOuest(int arg[][], int niveau) // Deplacement vers le NORD-OUEST
    {
        int i, j, k, m, fusion, fusion1;
        // / NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprNordOuest(arg));
        // / GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            fusion1 = 0;
            k = 1;
            while (k != 5 - i && fusion1 != 1) {
                m = arg[k - 1][k + i - 1] - arg[k][k + i];
                if (m == 0 && arg[k - 1][k + i - 1] != 0) {
                    score = score + arg[k - 1][k + i - 1];
                    Univers33.Mov[k - 1][k + i - 1] = 1 + arg[k - 1][k + i - 1];
                    fusion1 = 1;
                    for (j = 1; j <= k - 1; j++) {
                        Univers33.Mov[j - 1][j + i - 1] = arg[j - 1][j + i - 1];
                    }
                    for (j = k + 1; j != 5 - i; j++) {
                        Univers33.Mov[j - 1][j + i - 1] = arg[j][j + i];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k - 1][k + i - 1] = arg[k - 1][k + i - 1];
                    Univers33.Mov[k][k + i] = arg[k][k + i];
                }
                k++;
            }
        }

        Univers33.Mov[0][4] = arg[0][4];
        for (j = 1; j <= 3; j++) {
            fusion = 0;
            k = 1;
            while (k != 5 - j && fusion != 1) {
                m = arg[k + j - 1][k - 1] - arg[k + j][k];

                if (m == 0 && arg[k + j - 1][k - 1] != 0) {
                    score = score + arg[k + j - 1][k - 1];
                    Univers33.Mov[k + j - 1][k - 1] = 1 + arg[k + j - 1][k - 1];
                    fusion = 1;
                    for (i = 1; i <= k - 1; i++) {
                        Univers33.Mov[i + j - 1][i - 1] = arg[i + j - 1][i - 1];
                    }
                    for (i = k + 1; i != 5 - j; i++) {
                        Univers33.Mov[i + j - 1][i - 1] = arg[i + j][i];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k + j - 1][k - 1] = arg[k + j - 1][k - 1];
                    Univers33.Mov[k + j][k] = arg[k + j][k];
                }
                k++;
            }
        }
        Univers33.Mov[4][0] = arg[4][0];
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 1;
        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau >= 2 && num2 == 0)
            exportation++;
        num2 = randomize.nextInt(2);
        if (niveau >= 3 && num2 == 0)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Packs each anti-diagonal toward its lower-left end, reading from the bottom row upward.
     */
    public static int[][] SupprSudOuest(int[][] arg) // Permet d'éliminer les espaces vers le SUD-OUEST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 5;
            a = 5;
            while (b != i) {
                if (arg[b - 1][5 - (b - i)] != 0) {
                    Univers33.Mov[a - 1][5 - (a - i)] = arg[b - 1][5 - (b - i)];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }

        for (j = 1; j <= 4; j++) {
            b = 5;
            a = 5;
            while (b != j) {
                if (arg[b - j - 1][5 - b] != 0) {
                    Univers33.Mov[a - j - 1][5 - a] = arg[b - j - 1][5 - b];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }

    /**
     * South-west move: pair merges walking each anti-diagonal from the lower-left end. The merged
     * tile takes the lower cell, and tiles further up the diagonal move down one place. (0,0) and
     * (4,4) are copied separately.
     */
    public static int[][] GoSudOuest(int arg[][], int niveau) // Deplacement vers le SUD-OUEST
    {
        int i, j, k, m, fusion, fusion1;

        // NETTOYAGE DE LA MATRICE
        arg = Egale(arg, SupprSudOuest(arg));

        // GESTION DU DEPLACEMENT
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            fusion1 = 0;
            k = 5;
            while (k != i + 1 && fusion1 != 1) {
                m = arg[k - 1][5 - (k - i)] - arg[k - 2][5 - (k - 1 - i)];
                if (m == 0 && arg[k - 1][5 - (k - i)] != 0) {
                    score = score + arg[k - 1][5 - (k - i)];
                    Univers33.Mov[k - 1][5 - (k - i)] = 1 + arg[k - 1][5 - (k - i)];
                    fusion1 = 1;
                    for (j = k + 1; j <= 5; j++) {
                        Univers33.Mov[j - 1][5 - (j - i)] = arg[j - 1][5 - (j - i)];
                    }
                    for (j = k - 1; j != i + 1; j--) {
                        Univers33.Mov[j - 1][5 - (j - i)] = arg[j - 2][5 - (j - 1 - i)];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k - 1][5 - (k - i)] = arg[k - 1][5 - (k - i)];
                    Univers33.Mov[k - 2][5 - (k - 1 - i)] = arg[k - 2][5 - (k - i - 1)];
                }
                k--;
            }
        }

        Univers33.Mov[0][0] = arg[0][0];
        for (j = 1; j <= 3; j++) {
            fusion = 0;
            k = 5;
            while (k != j + 1 && fusion != 1) {
                m = arg[k - j - 1][5 - k] - arg[k - j - 2][5 - (k - 1)];
                if (m == 0 && arg[k - j - 1][5 - k] != 0) {
                    score = score + arg[k - j - 1][5 - k];
                    Univers33.Mov[k - j - 1][5 - k] = 1 + arg[k - j - 1][5 - k];
                    fusion = 1;
                    for (i = k + 1; i <= 5; i++) {
                        Univers33.Mov[i - j - 1][5 - i] = arg[i - j - 1][5 - i];
                    }
                    for (i = k - 1; i != j + 1; i--) {
                        Univers33.Mov[i - j - 1][5 - i] = arg[i - j - 2][5 - (i - 1)];
                    }
                }
                if (m != 0) {
                    Univers33.Mov[k - j - 1][5 - k] = arg[k - j - 1][5 - k];
                    Univers33.Mov[k - j - 2][5 - (k - 1)] = arg[k - j - 2][5 - (k - 1)];
                }
                k--;
            }
        }
        Univers33.Mov[4][4] = arg[4][4];
        arg = Egale(arg, Univers33.Mov);

        // GENERATION de pions
        xList_choix.clear();
        yList_choix.clear();
        int exportation = 1;

        Random randomize = new Random();
        int num2 = randomize.nextInt(2);
        if (niveau >= 2 && num2 == 0)
            exportation++;
        num2 = randomize.nextInt(2);
        if (niveau >= 3 && num2 == 0)
            exportation++;
        arg = Egale(arg, genererNombre(arg, exportation));

        return arg;
    }

    /**
     * Packs each diagonal toward its lower-right end.
     */
    public static int[][] SupprSudEst(int[][] arg) // Permet d'éliminer les espaces vers le SUD-EST
    {
        int i, j, b, a;
        for (i = 0; i <= 4; i++)
            for (j = 0; j <= 4; j++)
                Univers33.Mov[i][j] = 0;
        for (i = 0; i <= 4; i++) {
            b = 5;
            a = 5;
            while (b != i) {
                if (arg[b - 1][b - i - 1] != 0) {
                    Univers33.Mov[a - 1][a - i - 1] = arg[b - 1][b - i - 1];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }
        for (j = 1; j <= 4; j++) {
            b = 5;
            a = 5;
            while (b != j) {
                if (arg[b - j - 1][b - 1] != 0) {
                    Univers33.Mov[a - j - 1][a - 1] = arg[b - j - 1][b - 1];
                    b--;
                    a--;
                } else {
                    b--;
                }
            }
        }
        arg = Egale(arg, Univers33.Mov);
        return arg;
    }


    // go sud est

    public static int[][] GoSudEst(int[][] plateau,int niveau) {

        plateau = Egale(plateau, SupprSudEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - 1][A - L - 1] - plateau[A - 2][A - 2 - L];

                if (U == 0 && plateau[A - 1][A - L - 1] != 0) {
                    score += plateau[A - 1][A - L - 1];
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - 1][B - L - 1] = plateau[B - 1][B - L - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - 1][B - L - 1] = plateau[B - 2][B - 2 - L];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1];
                    Univers33.Mov[A - 2][A - 2 - L] = plateau[A - 2][A - L - 2];
                }

            }

        }

        Univers33.Mov[0][4] = plateau[0][4];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - L - 1][A - 1] - plateau[A - L - 2][A - 2];

                if (U == 0 && plateau[A - L - 1][A - 1] != 0) {
                    score += plateau[A - L - 1][A - 1];
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 1][B - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 2][B - 2];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1];
                    Univers33.Mov[A - L - 2][A - 2] = plateau[A - L - 2][A - 2];
                }

            }

        }

        Univers33.Mov[4][0] = plateau[4][0];

        plateau = Egale(plateau, Univers33.Mov);



        xList_choix.clear();
        yList_choix.clear();

        int count = 1;
        Random randomize = new Random();

        int arc4 = randomize.nextInt(2);
        if (niveau >= 2 && arc4 == 0) {
            count++;
        }

        arc4 = randomize.nextInt(2);
        if (niveau >= 3 && arc4 == 0) {
            count++;
        }

        plateau = Egale(plateau, genererNombre(plateau,count));
        return plateau;
    }

    // fonction qui compare le plateau avec ses déplacements possibles

    public static boolean Diff(int[][] plateau, int[][] Mem) {

        different = false;

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4 ; j++) {
                if (plateau[i][j] !=  Mem[i][j]) {
                    different =  true;
                    return different;
                }
            }
        }

        return different;
    }

    // générer un nombre random hors de la ligne et de la colonne centrales
    public static int[][] SgenererNombre(int[][] plateau) {
        ArrayList<Integer> List1 = new ArrayList<Integer>();
        ArrayList<Integer> List2 = new ArrayList<Integer>();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                if (plateau[i][j] == 0 && i != 2 && j != 2) {
                    List1.add(i);
                    List2.add(j);
                }
            }
        }

        if (!List1.isEmpty()) {
            // valeur 1 ou 2
            int value = (int) Math.floor(Math.random() * 2 + 1);

            int dim = List1.size();
            int choisi = (int) Math.floor(Math.random() * dim);

            int x_choix = List1.get(choisi);
            int y_choix = List2.get(choisi);

            plateau[x_choix][y_choix] = value + (3 - JUMP) * 5 + 3 * (1 - VM) + 3 * ANGEL;
        }

        return plateau;
    }

    // go Est

    public static int[][] SGoEst(int[][] plateau) {

        plateau = Egale(plateau, SupprEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int i = 1; i <= 5; i++) {

            boolean M = true;
            boolean G = false;

            for (int j = 1; j <= 3; j++) {
                if (plateau[i - 1][4] != 0 && G != true) {
                    if (plateau[i - 1][5 - j] != 0 && plateau[i - 1][5 - j] == plateau[i - 1][4 - j] && plateau[i - 1][5 - j] == plateau[i - 1][3 - j]) {

                        M = false;
                        G = true;

                    }

                    if (M != false) {
                        Univers33.Mov[i - 1][5 - j] = plateau[i - 1][5 - j];
                        Univers33.Mov[i - 1][4 - j] = plateau[i - 1][4 - j];
                        Univers33.Mov[i - 1][3 - j] = plateau[i - 1][3 - j];
                    }

                    if (M == false) {
                        Univers33.Mov[i - 1][5 - j] = plateau[i - 1][5 - j] + 1;

                        int A = 0;
                        for (A = 3 - j; A >= 1; A--) {
                            Univers33.Mov[i - 1][A + 1] = plateau[i - 1][A - 1];
                        }

                        if (A == 0) {
                            Univers33.Mov[i - 1][1] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Ouest

    public static int[][] SGoOuest(int[][] plateau) {

        plateau = Egale(plateau, SupprOuest(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int i = 1; i <= 5; i++) {

            boolean M = true;

            boolean G = false;
            for (int j = 1; j <= 3; j++) {
                if (plateau[i - 1][0] != 0 && G != true) {
                    if (plateau[i - 1][j - 1] != 0 && plateau[i - 1][j - 1] == plateau[i - 1][j] && plateau[i - 1][j - 1] == plateau[i - 1][j + 1]) {

                        M = false;

                        G = true;

                    }

                    if (M != false) {

                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1];
                        Univers33.Mov[i - 1][j] = plateau[i - 1][j];
                        Univers33.Mov[i - 1][j + 1] = plateau[i - 1][j + 1];

                    }

                    if (M == false) {
                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1] + 1;

                        int A = 0;
                        for (A = 3 + j; A <= 5; A++) {
                            Univers33.Mov[i - 1][A - 3] = plateau[i - 1][A - 1];
                        }

                        if (A == 6) {
                            Univers33.Mov[i - 1][3] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Nord

    public static int[][] SGoNord(int[][] plateau) {

        plateau = Egale(plateau, SupprNord(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int j = 1; j <= 5; j++) {
            boolean M = true;

            boolean G = false;
            for (int i = 1; i <= 3; i++) {
                if (plateau[0][j - 1] != 0 && G != true) {
                    if (plateau[i - 1][j - 1] != 0 && plateau[i][j - 1] == plateau[i - 1][j - 1] && plateau[i + 1][j - 1] == plateau[i - 1][j - 1]) {

                        M = false;

                        G = true;

                    }

                    if (M != false) {
                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1];
                        Univers33.Mov[i][j - 1] = plateau[i][j - 1];
                        Univers33.Mov[i + 1][j - 1] = plateau[i + 1][j - 1];

                    }

                    if (M == false) {
                        Univers33.Mov[i - 1][j - 1] = plateau[i - 1][j - 1] + 1;

                        int A = 0;
                        for (A = 3 + i; A <= 5; A++) {
                            Univers33.Mov[A - 3][j - 1] = plateau[A - 1][j - 1];
                        }

                        if (A == 6) {
                            Univers33.Mov[3][j - 1] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Sud

    public static int[][] SGoSud(int[][] plateau) {

        plateau = Egale(plateau, SupprSud(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int j = 1; j <= 5; j++) {
            boolean M = true;

            boolean G = false;
            for (int i = 1; i <= 3; i++) {
                if (plateau[4][j - 1] != 0 && G != true) {
                    if (plateau[5 - i][j - 1] != 0 && plateau[5 - i][j - 1] == plateau[4 - i][j - 1] && plateau[5 - i][j - 1] == plateau[3 - i][j - 1]) {

                        M = false;

                        G = true;

                    }

                    if (M != false) {

                        Univers33.Mov[5 - i][j - 1] = plateau[5 - i][j - 1];
                        Univers33.Mov[4 - i][j - 1] = plateau[4 - i][j - 1];
                        Univers33.Mov[3 - i][j - 1] = plateau[3 - i][j - 1];

                    }

                    if (M == false) {
                        Univers33.Mov[5 - i][j - 1] = plateau[5 - i][j - 1] + 1;

                        int A = 0;
                        for (A = 3 - i; A >= 1; A--) {
                            Univers33.Mov[A + 1][j - 1] = plateau[A - 1][j - 1];
                        }

                        if (A == 0) {
                            Univers33.Mov[1][j - 1] = 0;
                        }
                    }

                }
            }
        }

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Nord Est

    public static int[][] SGoNordEst(int[][] plateau) {

        plateau = Egale(plateau, SupprNordEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A - 1][5 - (A + L)] - plateau[A][5 - (A + 1 + L)];

                if (U == 0 && plateau[A - 1][5 - (A + L)] != 0) {
                    Univers33.Mov[A - 1][5 - (A + L)] = plateau[A - 1][5 - (A + L)] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B - 1][5 - (B + L)] = plateau[B - 1][5 - (B + L)];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                        Univers33.Mov[B - 1][5 - (B + L)] = plateau[B][5 - (B + 1 + L)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][5 - (A + L)] = plateau[A - 1][5 - (A + L)];
                    Univers33.Mov[A][5 - (A + 1 + L)] = plateau[A][5 - (A + L + 1)];
                }

            }

        }

        Univers33.Mov[0][0] = plateau[0][0];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A + L - 1][5 - A] - plateau[A + L][5 - (A + 1)];

                if (U == 0 && plateau[A + L - 1][5 - A] != 0) {
                    Univers33.Mov[A + L - 1][5 - A] = plateau[A + L - 1][5 - A] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B + L - 1][5 - B] = plateau[B + L - 1][5 - B];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                       Univers33.Mov[B + L - 1][5 - B] = plateau[B + L][5 - (B + 1)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A + L - 1][5 - A] = plateau[A + L - 1][5 - A];
                    Univers33.Mov[A + L][5 - (A + 1)] = plateau[A + L][5 - (A + 1)];
                }

            }

        }

        Univers33.Mov[4][4] = plateau[4][4];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Nord Ouest

    public static int[][] SGoNordOuest(int[][] plateau) {

        plateau = Egale(plateau, SupprNordOuest(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A - 1][A + L - 1] - plateau[A][A + L];

                if (U == 0 && plateau[A - 1][A + L - 1] != 0) {
                    Univers33.Mov[A - 1][A + L - 1] = plateau[A - 1][A + L - 1] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B - 1][B + L - 1] = plateau[B - 1][B + L - 1];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                       Univers33.Mov[B - 1][B + L - 1] = plateau[B][B + L];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][A + L - 1] = plateau[A - 1][A + L - 1];
                    Univers33.Mov[A][A + L] = plateau[A][A + L];
                }

            }

        }

        Univers33.Mov[0][4] = plateau[0][4];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 1; A != 5 - L && G != 1; A++) {
                int U = plateau[A + L - 1][A - 1] - plateau[A + L][A];

                if (U == 0 && plateau[A + L - 1][A - 1] != 0) {
                    Univers33.Mov[A + L - 1][A - 1] = plateau[A + L - 1][A - 1] + 1;
                    G++;

                    for (int B = 1; B <= A - 1; B++) {
                        Univers33.Mov[B + L - 1][B - 1] = plateau[B + L - 1][B - 1];
                    }

                    for (int B = A + 1; B != 5 - L; B++) {
                       Univers33.Mov[B + L - 1][B - 1] = plateau[B + L][B];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A + L - 1][A - 1] = plateau[A + L - 1][A - 1];
                    Univers33.Mov[A + L][A] = plateau[A + L][A];
                }

            }

        }

        Univers33.Mov[4][0] = plateau[4][0];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Sud Ouest

    public static int[][] SGoSudOuest(int[][] plateau) {

        plateau = Egale(plateau, SupprSudOuest(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - 1][5 - (A - L)] - plateau[A - 2][5 - (A - 1 - L)];

                if (U == 0 && plateau[A - 1][5 - (A - L)] != 0) {
                    Univers33.Mov[A - 1][5 - (A - L)] = plateau[A - 1][5 - (A - L)] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - 1][5 - (B - L)] = plateau[B - 1][5 - (B - L)];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - 1][5 - (B - L)] = plateau[B - 2][5 - (B - 1 - L)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][5 - (A - L)] = plateau[A - 1][5 - (A - L)];
                    Univers33.Mov[A - 2][5 - (A - 1 - L)] = plateau[A - 2][5 - (A - L - 1)];
                }

            }

        }

        Univers33.Mov[0][0] = plateau[0][0];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - L - 1][5 - A] - plateau[A - L - 2][5 - (A - 1)];

                if (U == 0 && plateau[A - L - 1][5 - A] != 0) {
                    Univers33.Mov[A - L - 1][5 - A] = plateau[A - L - 1][5 - A] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - L - 1][5 - B] = plateau[B - L - 1][5 - B];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - L - 1][5 - B] = plateau[B - L - 2][5 - (B - 1)];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - L - 1][5 - A] = plateau[A - L - 1][5 - A];
                    Univers33.Mov[A - L - 2][5 - (A - 1)] = plateau[A - L - 2][5 - (A - 1)];
                }

            }

        }

        Univers33.Mov[4][4] = plateau[4][4];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // go Sud Est

    public static int[][] SGoSudEst(int[][] plateau) {

        plateau = Egale(plateau, SupprSudEst(plateau));

        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4; j++) {
                Univers33.Mov[i][j] = 0;
            }
        }

        for (int L = 0; L <= 4; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - 1][A - L - 1] - plateau[A - 2][A - 2 - L];

                if (U == 0 && plateau[A - 1][A - L - 1] != 0) {
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - 1][B - L - 1] = plateau[B - 1][B - L - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - 1][B - L - 1] = plateau[B - 2][B - 2 - L];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - 1][A - L - 1] = plateau[A - 1][A - L - 1];
                    Univers33.Mov[A - 2][A - 2 - L] = plateau[A - 2][A - L - 2];
                }

            }

        }

        Univers33.Mov[0][4] = plateau[0][4];

        for (int L = 1; L <= 3; L++) {
            int G = 0;

            for (int A = 5; A != L + 1 && G != 1; A--) {
                int U = plateau[A - L - 1][A - 1] - plateau[A - L - 2][A - 2];

                if (U == 0 && plateau[A - L - 1][A - 1] != 0) {
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1] + 1;
                    G++;

                    for (int B = A + 1; B <= 5; B++) {
                        Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 1][B - 1];
                    }

                    for (int B = A - 1; B != L + 1; B--) {
                       Univers33.Mov[B - L - 1][B - 1] = plateau[B - L - 2][B - 2];
                    }

                }

                if (U != 0) {
                    Univers33.Mov[A - L - 1][A - 1] = plateau[A - L - 1][A - 1];
                    Univers33.Mov[A - L - 2][A - 2] = plateau[A - L - 2][A - 2];
                }

            }

        }

        Univers33.Mov[4][0] = plateau[4][0];

        plateau = Egale(plateau, Univers33.Mov);

        return plateau;
    }

    // test si un MovPossible


    public static boolean MovPossible(int[][] plateau, int[][] Mem,int niveau) {

        boolean possible = false;

        for (int n = 1; possible != true && n <= 8; n++) {

            if (n == 1) {
                possible = Diff(plateau, SGoSudEst(Mem));
            }
            if (n == 2) {
                possible = Diff(plateau, SGoSudOuest(Mem));
            }
            if (n == 3) {
                possible = Diff(plateau, SGoNordEst(Mem));
            }
            if (n == 4) {
                possible = Diff(plateau, SGoNordOuest(Mem));
            }
            if (n == 5) {
                possible = Diff(plateau, SGoSud(Mem));
            }
            if (n == 6) {
                possible = Diff(plateau, SGoEst(Mem));
            }
            if (n == 7) {
                possible = Diff(plateau, SGoNord(Mem));
            }
            if (n == 8) {
                possible = Diff(plateau, SGoOuest(Mem));
            }

        }

        return possible;

    }



    // FIN 33

    public static boolean LaFIN33(int[][] plateau) {
        for (int i = 0; i <= 4; i++) {
            for (int j = 0; j <= 4 ;j++) {
                if(plateau[i][j] == 33){
                    // Nothing here resets atteint33, so once a 33 is seen FIN33 replaces the board on
                    // every later call.
                    atteint33 = true;
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Once atteint33 is set, fills the board with -1, which paintComponent draws as nothing,
     * writes seven fixed special values in column 2 and at (1,1) and (1,3), and refills the gift
     * column. The last-action lists are cleared in every case.
     */
    public static int[][] FIN33(int[][] plateau ){

        xList_choix.clear();
        yList_choix.clear();


        if (atteint33){

            for (int i = 0; i <= 4; i++) {
                for (int j = 0; j <= 4; j++) {
                    plateau[i][j] = -1;
                }
            }

            plateau[3][2] = 2504;
            plateau[1][2] = 333;
            plateau[1][1] = 777;
            plateau[1][3] = 777;
            plateau[0][2] = 777;
            plateau[2][2] = 133;
            plateau[4][2] = 666;

            Univers33.Don[0] = 1;
            Univers33.Don[1] = 2;
            Univers33.Don[2] = 3;
            Univers33.Don[3] = 8;
            Univers33.Don[4] = 11;
            Univers33.Don[5] = 13;
            Univers33.Don[6] = 15;
            Univers33.Don[7] = 22;
            Univers33.Don[8] = 24;
            Univers33.Don[9] = 25;
            Univers33.Don[10] =27;
            Univers33.Don[11] =28;

        }


        return plateau;
    }
}
