package fr.norvilia;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;

/*
 * Swing panel of the game board. Its mouse handling reacts to clicks on the
 * angel sprites, the border cells of the board, the cell holding the maximum
 * number and the cross cell (double click).
 */
public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {

	int decal = 0;
	double dec = 0;
 	public static int largminn = 462;
	public static int side = 25;
	public int larg;
	public int haut;
	public static boolean pass1 = false;
	public static boolean pass2 = false;
	public static boolean pass3 = false;
	public static boolean pass4 = false;
	public static boolean pass5 = false;
	public static boolean pass6 = false;
	public static boolean pass7 = false;
	public static boolean pass_noir = false;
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
	public static int largmin = 0;
	public static int hautmin = 0;
 	public static int xcoin;
	public static int ycoin;
	public static int y_titreS;
	public static int x_VCr;
	public static int y_VCr;
	public static int X_ChMax;
	public static int Y_ChMax;
	public static String  Police = "Times New Roman";
	boolean isAlreadyOneClick;
	boolean isAlreadyOneClick1;
	boolean isAlreadyOneClick2;
	boolean isAlreadyOneClick3;
	boolean ClicClear = false;
	boolean PassDivScore = true;
	/**
	 * Sprite size in pixels. Cells sit every 90 px, so the 18 px between neighbouring cells falls
	 * outside the exact-size hit boxes.
	 */
	public static int Taille = 72;
	public int C;
	public int D;
	public int A;
	public int B;
	public int X; //Coordonne en abscisses de la souris
	public int Y; //Coordonnee en ordonnees de la souris
	public Dimension d;
	public static boolean scale;
	public static boolean tps;
	public static boolean fix = true;
	public Timer Tim;
	public LinearGradientPaint gradient;
	public LinearGradientPaint gradientA;
	public static boolean flash;
	public static boolean mem_max_grille = false;
	public static int couleur = 1;
	public static int RAZ = 0; //Bonus RAZ
	public static int JUMP = 3; //Bonus JUMP
	public static int VM = 1; //Bonus VM
	public static int Mvt = 0; //Variable pour compter le nombre de mouvements de pions
	public static int CROIX = 3; //Bonus CROIX
	public static int NIV = 1; //Niveau =1 au lancement de la session Univers33
	public static int dir = 10; //Direction
	public static int score = 0; //Score de la partie en cours
	public static int Bscore = 0;
	public static int Baction = 0;
	public static int finijeu = 0;
	public static int Repos = 3;
	public static int MvtD = 0;
	public static int CompteMax = 0; //Nombre de cases sur la grille avec le chiffre max
	public static int CompteDeuz = 0;
	public static int ChiffreMax = 0; //Chiffre max courant
	public static int MemMaxCh = 0;
	public static int nbjump = 233;
	public static int nbRAZ = 533;
	public static int MaxRAZ = 0;
	public static int NB_efface = -1;
	public static int larga;
	public static int hauta;
	public static boolean fix_niveau = true;
	public static boolean pass = true;
	public static boolean bool = false;
	public static boolean bol_fin = false;
	public static boolean bol = false;
	public static boolean DIV = false;
	public static boolean Warn = true;
	public static boolean PassDiv = false;
	public static boolean pass_croix = false;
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
	public static ArrayList<Integer> xList_choix = new ArrayList<Integer>(169);
	public static ArrayList<Integer> yList_choix = new ArrayList<Integer>(169);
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
	public static boolean clickable = true;
	public static boolean oracle = true;
    public static boolean PASS_ANGEL = false;
    public static int ANGEL = 0;
    public static boolean PASS_ANGEL_2 = false;
    public static boolean PassAnge = false;
	public static boolean AngelIsClicked2 = false;
	public static int MemScore;
  	public static int x_Ange; 
   	public static int y_Ange;
	public static boolean PassAnge233 = false;
	public static boolean AngelIsClicked = false;
	public static boolean PassAngeLastBoost = false;
	public static boolean AngelIsClicked1 = false;
	public static boolean AngelIsRealClicked = false;
	public static boolean AngelIsClicked3 = false;
	public static boolean Ressuscitate = false;
	public static int XduDon;
	public static int YduDon;
	public static int XduVMc;
	public static int YduVMc;
	public static int XLicorne;
	public static int YLicorne;
    public static boolean Pls33 = false;
  	public static int XduCr; 
   	public static int YduCr;
    public static int XduDive; 
 	public static int YduDive; 
 	public static boolean NewActivity = false;
 	public static boolean aClignote = false;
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
 	public static boolean PassMenu = true;
 	public static Image imageecran;
	private static Test frame;
	public static TargetVMCL targetVM;
	public static TargetVMCL1 targetVM1;

		
 	
	//Constructeur
	public Plateaubis() {
		// The panel is its own listener. mouseDragged and mouseMoved stay empty but are required
		// by MouseMotionListener.
		addMouseListener(this);
		addMouseMotionListener(this);		
	}

	//Auditeurs

	public void mouseDragged(MouseEvent ev) {
	}					
	public void mouseMoved(MouseEvent ev) {
	}				
	
	public void mouseClicked(MouseEvent ev) {
		   X = ev.getX(); //Coordonné en abscisses de la souris
	  	   Y = ev.getY(); //Coordonnee en ordonnees de la souris
	  	   d = Univers33.fenetre.getSize();
	       A = X;
	       B = Y;
	       // With Taille at 72, this is the top 360 px of the right half of the window. ClicClear
	       // is set before and regardless of clickable, and it is not cleared here.
	       if(B<=5*Taille && A>=d.width/2) {//on force cliquer si besoin
				  ClicClear=true;
			  }
	       if(clickable) {
        	   // The angel's second grid index gives its column and the first gives its row, as in
        	   // Grille[x_Ange][y_Ange].
        	   int x_Angee = xcoin + 14 + 90*y_Ange;
        	   int y_Angee = ycoin + 35 + 90*x_Ange;
	        	// The hit box reaches 10 px past the 72 px sprite on every side, 92 px across. The
	        	// three angel tests are independent, and each fires once, guarded by its own
	        	// AngelIsClicked flag. If several Pass flags are true, one click opens each
	        	// matching panel.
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
		    	   // Indices 0, 2 and 4 pick the corner and mid-edge cells of a 5-cell span at a
		    	   // 90 px pitch. With xcoin = ycoin = 0, the boxes start at x 14, 194, 374 and y
		    	   // 35, 215, 395.
		    	   int[] place = {0, 2, 4};
			       int[] xcg = {0, 0, 0};
			       int[] ycg = {0, 0, 0};
		    	   for (int i = 0; i <= 2; i++) {
		    		   xcg[i] = xcoin + 14 + 90 * (place[i]);
					   ycg[i] = ycoin + 35 + 90 * (place[i]);
		    	   }
	        	
				// The values passed follow a numeric keypad: 7 8 9 on the top row, 4 and 6 at the
				// sides, 1 2 3 at the bottom. These boxes are exactly Taille wide with no margin,
				// and the centre cell is not handled here.
				if ((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
		        	 if (X>=xcg[1] && X <=xcg[1]+Taille && Y>=ycg[0] && Y <=ycg[0]+Taille) {
		      			  final int test = 8;
		      			 boucleU33(test);
		      			  }
		        	if (X>=xcg[0] && X <=xcg[0]+Taille && Y>=ycg[0] && Y <=ycg[0]+Taille){
		      			  final int test = 7;
		      			 boucleU33(test);
		      			  }
		        	if (X>=xcg[2] && X <=xcg[2]+Taille && Y>=ycg[0] && Y <=ycg[0]+Taille) {
		      			  final int test = 9;
		      			boucleU33(test);
		      			  }
		        	if (X>=xcg[0] && X <=xcg[0]+Taille && Y>=ycg[1] && Y <=ycg[1]+Taille) {
		      			  final int test = 4;
		      			boucleU33(test);
		      			  }
		        	if (X>=xcg[2] && X <=xcg[2]+Taille && Y>=ycg[1] && Y <=ycg[1]+Taille) {
		      			  final int test = 6;
		      			boucleU33(test);
		      			  }
		        	if (X>=xcg[0] && X <=xcg[0]+Taille && Y>=ycg[2] && Y <=ycg[2]+Taille) {
		         			  final int test = 1;
		         			boucleU33(test);
		         			 }
		        	if (X>=xcg[2] && X <=xcg[2]+Taille && Y>=ycg[2] && Y <=ycg[2]+Taille) {
		         			  final int test = 3;
		         			boucleU33(test);
		         			 }
		        	if (X>=xcg[1] && X <=xcg[1]+Taille && Y>=ycg[2] && Y <=ycg[2]+Taille) {
		         			  final int test = 2;
		         			boucleU33(test);
		         			 }
		    	}
		        // This block runs for both left and right clicks, so XduDiv and YduDiv are
		        // refreshed from the maximum cell on every such click, even when DIV is false.
		        if(((ev.getModifiers() & InputEvent.BUTTON3_MASK) != 0)||((ev.getModifiers() & InputEvent.BUTTON1_MASK) != 0)) {
			        int x_VDIV = xcoin + 14 + 90*Y_ChMax;
	      		  	int y_VDIV = ycoin + 35 + 90*X_ChMax;
	      		  	XduDiv = x_VDIV;
	      		  	YduDiv = y_VDIV;
	      		  	if(DIV) {
	      		  			if(X>=x_VDIV && X <=x_VDIV+Taille && Y>=y_VDIV && Y <=y_VDIV+Taille) {
	      		  				score -= 666;
	      		  				Fenetrebis.pan.repaint();
	      		  				// A score of exactly 0 is not a loss: 666 becomes 0 and the target
	      		  				// animation is shown. Below zero, the board panel is swapped out
	      		  				// of the window for AnnimABP.
	      		  				if(score<0) {
	      		  			    	AnnimABP AnnimAB = new AnnimABP(largmin,hautmin);
	      		  			    	Univers33.fenetre.remove(Fenetrebis.pan);
	      		  			    	Univers33.fenetre.add(AnnimAB);
	      		  				}
	      		  		        else
	      		  				{
			      		  			TargetSixSixSix tSix66 = new TargetSixSixSix(X_ChMax,Y_ChMax);
		      		  		      	// Width 72 matches Taille. The overlay starts at the max
		      		  		      	// cell's top-left corner and runs hautmin down.
		      		  		      	tSix66.setBounds(XduDiv,YduDiv,72,hautmin);
	      	  		  		  		Fenetrebis.pan.add(tSix66);
	      		  				}
	      		  			}
	      		  		}
	        	}
		    	   if(((ev.getModifiers() & InputEvent.BUTTON3_MASK) != 0)) {
		    		   // The cross action needs three right clicks, not two. The first arms
		    		   // isAlreadyOneClick1 for 600 ms, the second arms isAlreadyOneClick for 300
		    		   // ms, and only a third click inside both windows tests the cross cell. Only
		    		   // that third click's position is checked.
		    		   if(isAlreadyOneClick1) {
		        			 if(isAlreadyOneClick) {
			    				 int x_VCroix = xcoin + 14 + 90*y_VCr;
				        		 int y_VCroix = ycoin + 35 + 90*x_VCr;
				        		  if (X>=x_VCroix && X <=x_VCroix+Taille && Y>=y_VCroix && Y <=y_VCroix+Taille) {
				        			  // 5 is the centre key of the keypad layout used for the
				        			  // border cells. 33 is passed instead once the grid maximum
				        			  // exceeds 15.
				        			  if(MaxGrille(Univers33.Grille)>15) {
				        				 boucleU33(33);
				        			  }
				        			  else
				        				boucleU33(5);
				        			 }
			    				 // This flag is cleared whether or not the cross cell was hit.
			    				 // isAlreadyOneClick1 stays set until its own timer ends, so a
			    				 // fourth click re-arms and a fifth can fire again.
			    				 isAlreadyOneClick = false; //Reset a click for double click
			    				 
			    				 }else {
			    				isAlreadyOneClick = true;
			    				// The timer task runs on its own thread and only lowers the flag.
			    				// A click after 300 ms finds it false and goes back to arming.
			    				Timer t = new Timer("clickTimer", false);
				    			t.schedule(new TimerTask(){
				    				@Override
				    				public void run() {
				    					isAlreadyOneClick = false;
				    				}
				    			}, 300);
			    			 }
			    		 }else {
			    			 isAlreadyOneClick1 = true;
			    			 Timer T = new Timer("clickTimer", false);
				    			T.schedule(new TimerTask(){
				    				@Override
				    				public void run() {
				    					isAlreadyOneClick1 = false;
				    				}
				    			}, 600);
			    		 }
		    	   }
	        }
		  }
}
