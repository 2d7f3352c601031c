package fr.norvilia;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.swing.JPanel;

public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {

	public static boolean aide2 = true, aide3 = true, aide8 = true, aide11 = true, aide13 = true, aide15 = true,
			aide22 = true, aide24 = true, aide25 = true, aide27 = true, aide28 = true;
	public static int couleur=1;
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
	public static int RAZ=0, JUMP=3, VM=1, Mvt=0, CROIX=3, NIV=1, dir=10, score = 0, Repos = 3, MvtD = 0, CompteMax=0,
			CompteDeuz=0, ChiffreMax = 0, MemMaxCh = 0, nbjump = 233, nbRAZ= 533, MaxRAZ = 0, NB_efface = -1;
	public static boolean fix = true, pass = true, bool = false, bol = false, DIV=false, Warn = true, 
			PassDiv = false, pass_croix = false, pass_1 = true, pass_3 = true,  pass_2 = true, pass_8=true, pass_11=true,
			pass_13=true, pass_15=true, pass_22=true, pass_24=true, pass_25=true, pass_27=true, pass_28=true, jeuPass = true;
	public static boolean fix_niveau = true, mem_max_grille = false;
	public static int largmin = 0, hautmin = 0;
	public static int xcoin, ycoin;
	public int A, B, D;

	public static ArrayList<Integer> xList_choix = new ArrayList<Integer>();
	public static ArrayList<Integer> yList_choix = new ArrayList<Integer>();
	
	public static boolean clickable=true, PASS_ANGEL, PASS_ANGEL_2, PassAnge, AngelIsClicked2, PassAnge233,
	AngelIsClicked, PassAngeLastBoost, AngelIsClicked1, AngelIsRealClicked, 
	AngelIsClicked3, Ressuscitate, Warn2 = false;
	public static int XduVMc, YduVMc, XduDive, YduDive, ANGEL = 0,
	MemScore=0, x_VCr, y_VCr, X_ChMax, Y_ChMax, XduDiv, YduDiv;
	public static boolean aClignote = false, Hasblinked = false;

	public static TargetVMCL targetVM;
	public static TargetVMCL1 targetVM1;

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

		bol = false;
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
		// MaxRAZ and RAZ are reset before this line, so nbRAZ starts at 533, just as nbjump below
		// starts at 233.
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

	public static int[][] genererNombre(int[][] Gref, int counta) {

		ArrayList<Integer> List1 = new ArrayList<Integer>();
		ArrayList<Integer> List2 = new ArrayList<Integer>();
		for (int A=0; A < 5; A++){
			for (int B=0; B < 5; B++){
				if (Gref[A][B]==0) {List1.add(A); List2.add(B);}
			}
		}

		int dim = List1.size();

		// If there are fewer empty cells than counta, or none at all, no tile is placed, the end
		// animation replaces the board, and Gref comes back unchanged.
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

				// A new tile is 1 or 2, plus 5 per jump used, plus 1 once VM is spent, plus 3 per
				// ANGEL. For example, with JUMP=1, VM=0, ANGEL=0 and alea=2, the tile is 2+10+1 =
				// 13.
				Gref[x_choix][y_choix]=alea+(3-JUMP)*5+(1-VM)+3*ANGEL; 

				// Both removes use the int index overload, which keeps List1 and List2 paired and
				// stops a cell from being picked twice.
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
	 * Returns 3 when no tile lies between the nonzero values and 40, for example on an empty
	 * board.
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

	public static int [][] LaCroix(int[][] arg){
		int a, b, R=0, S=0;
		ArrayList<Integer> List1 = new ArrayList<Integer>();
		ArrayList<Integer> List2 = new ArrayList<Integer>();
		ArrayList<Integer> List3 = new ArrayList<Integer>();
		// Crosses need 733 points, a cross left, and either VM spent or mem_max_grille set.
		if (score>=733 && CROIX > 0 && (VM==0 || mem_max_grille == true)) { 
			List3.clear();
			for (a=0; a < 5; a++){
				for (b=0; b < 5; b++){
					List3.add(arg[a][b]);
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
				
				// List3 holds all 25 cells sorted ascending, so index 23 is the second-highest
				// value. When the 40 marker is the unique highest, this is the largest tile, which
				// takes the marker's old place while the marker moves to a random empty cell.
				arg[R][S] = List3.get(23);
				
				arg[List1.get(choisi)][List2.get(choisi)] = 40;
			}
		}
		return arg;
	}


	public int[][] VirginM(int[][] arg) {

		// VM only goes from 1 to 0 here and is only reset by startagain, so this boost runs once
		// per game.
		if (score >= 533 && VM==1) {
			score = score-533;

			RAZ++;
			MaxRAZ++;
			
			Hasblinked = false;
			TargetVMCL.ThreadClign.interrupt();
			TargetVMCL1.ThreadClign1.interrupt();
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
			targetUpEff1.setBounds(XduVMc, YduVMc, 72, hautmin);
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
				// -666 passes this filter, so the divisor is detected here. It sorts to the front
				// of List4 and so never becomes ChiffreMax.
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
			if (List4.get(List4.size()-1)>=27) {
				ChiffreMax = List4.get(List4.size()-1);
				for (a=0; a<List4.size(); a++) {
					if (List4.get(a)==ChiffreMax) CompteMax++;
					if (List4.get(a)==23) CompteDeuz++;
				}
			}
		}

		// Repos counts calls made since a divisor existed and then vanished.
		if (PassDiv && !DIV) Repos++; 

		// The Mvt%3 phases are 0 to create a divisor on a repeated maximum, 1 to move it, and 2 to
		// move it onto a 23. The loop body only runs while Warn2 is true.
		if (MaxGrille(Gref)>=27 && CompteMax>1 && !DIV && Mvt%3==0) {

			if (Warn==true&&bool==true) {
				Warn=false;
				AnnimW AnnimLW = new AnnimW(largmin, hautmin);
				Univers33.fenetre.remove(Fenetrebis.pan);
				Univers33.fenetre.add(AnnimLW);
			}

			MvtD = Mvt;

			recherche1:
			for (a=0;a<=4 &&Warn2==true; a++) {
				for (b=0; b<=4; b++) {
					if (Gref[a][b]==ChiffreMax) {

						MemMaxCh = ChiffreMax;

						Gref[a][b]=-666;

						// Cells are 90 px apart, offset 14 px across and 35 px down from the
						// corner. Column b gives x and row a gives y, so b=2 gives xcoin+194.
						XduDiv = xcoin+14+b*90;
						YduDiv = ycoin+35+a*90;

						DIV=true;
						Repos=0;

						PassDiv = true;
						
						TargetLeDiv targetLeDiv = new TargetLeDiv(a, b, MemMaxCh);
						targetLeDiv.setBounds(XduDiv, YduDiv, 72, hautmin);
						Fenetrebis.pan.add(targetLeDiv);

						break recherche1;
					}
				}
			}
			
			Fenetrebis.pan.repaint();
		}

		if (MaxGrille(Gref)>=MemMaxCh && CompteMax>1 && DIV && Mvt%3==1) {

			// The old divisor cell is emptied before the new -666 is placed, so only one divisor
			// is ever on the grid.
			Gref[X_ChMax][Y_ChMax] = 0;
			
			recherche2:
			for (a=0;a<=4; a++) {
				for (b=0; b<=4; b++) {
					if (Gref[a][b]==ChiffreMax) {

						MemMaxCh = ChiffreMax;

						Gref[a][b] = -666;
						X_ChMax = a;
						Y_ChMax = b;						
						// Each move of the divisor gives back one cross.
						CROIX++;
						pass_croix = true;

						XduDiv = xcoin+14+b*90;
						YduDiv = ycoin+35+a*90;

						TargetLeDiv targetLeDiv = new TargetLeDiv(a, b, MemMaxCh);
						targetLeDiv.setBounds(XduDiv, YduDiv, 72, hautmin);
						Fenetrebis.pan.add(targetLeDiv);

						Repos = 0;
						MvtD=Mvt;
						
						break recherche2;
					}
				}
			}
			
			Fenetrebis.pan.repaint();
		}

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
						targetLeDiv.setBounds(XduDiv, YduDiv, 72, hautmin);
						Fenetrebis.pan.add(targetLeDiv);

						break recherche3;
					}
				}
			}
			
			Fenetrebis.pan.repaint();

		}
		return Gref;
	}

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

		// H stops counting at 2, so this needs at least two empty cells. The cost is 233 at
		// JUMP=3, 333 at 2 and 433 at 1.
		if (List1.size()>0 && score >=233+100*(3-JUMP) && JUMP>0 && H==2) if (List1.get(List1.size()-1)<=15) posscinq=true;

		return posscinq;

	}

	public static int [][] Cinq33(int[][] arg){
		xList_choix.clear();
		yList_choix.clear();
		int A, B;
		// Cinq33 checks no preconditions, so PossCinq33 must pass first. The cost uses JUMP before
		// the decrement, and nbjump then holds the next cost.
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
				// Mov must start at zero because the slots that B never writes become the empty
				// cells.
				Univers33.Mov[A][B]=0;
			}
		}

		for (F=1;F<=5;F++) { 
			A=5; B=5;
			while (A!=0&&B!=0) {
				// A reads from the right and B writes from the right, so tiles keep their order
				// with no merging. For example, [2,0,3,0,5] becomes [0,0,2,3,5].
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

	public static int [][] Effacer33(int[][] arg){

		// Each erase already used raises the price by 100. The cost is taken before RAZ is
		// decremented.
		if (score >= 533+100*(MaxRAZ-RAZ) && RAZ > 0) {
			score = score-533-100*(MaxRAZ-RAZ); 
			Mvt++;
			RAZ--;
			nbRAZ = 533+100*(MaxRAZ-RAZ); 

			for (int i=0; i<=4; i++) {
				// Only tiles below 24 and the divisor are cleared from the centre row and column.
				// The 40 marker and larger tiles stay.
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
			tgc.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+0*90;
			yCroix = ycoin+35+2*90;
			TargetCroix20 tgc20 = new TargetCroix20(2, 0);
			tgc20.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+1*90;
			yCroix = ycoin+35+2*90;
			TargetCroix21 tgc21 = new TargetCroix21(2, 1);
			tgc21.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+3*90;
			yCroix = ycoin+35+2*90;
			TargetCroix23 tgc23 = new TargetCroix23(2, 3);
			tgc23.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+4*90;
			yCroix = ycoin+35+2*90;
			TargetCroix24 tgc24 = new TargetCroix24(2, 4);
			tgc24.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+0*90;
			TargetCroix02 tgc02 = new TargetCroix02(0, 2);
			tgc02.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+1*90;
			TargetCroix12 tgc12 = new TargetCroix12(1, 2);
			tgc12.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+3*90;
			TargetCroix32 tgc32 = new TargetCroix32(3, 2);
			tgc32.setBounds(xCroix, yCroix, 72, hautmin);

			xCroix = xcoin+14+2*90;
			yCroix = ycoin+35+4*90;
			TargetCroix42 tgc42 = new TargetCroix42(4, 2);
			tgc42.setBounds(xCroix, yCroix, 72, hautmin);

			Fenetrebis.pan.add(tgc); Fenetrebis.pan.add(tgc20); Fenetrebis.pan.add(tgc21); Fenetrebis.pan.add(tgc23);
			Fenetrebis.pan.add(tgc02); Fenetrebis.pan.add(tgc12); Fenetrebis.pan.add(tgc32); Fenetrebis.pan.add(tgc42);
			Fenetrebis.pan.add(tgc24);

			ArrayList<Integer> List1 = new ArrayList<Integer>();
			ArrayList<Integer> List2 = new ArrayList<Integer>();
			for (int A=0; A < 5; A++){
				for (int B=0; B < 5; B++){
					// After the cross is cleared, this picks one more tile from 1 to 23 anywhere
					// outside the centre to erase.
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
				tmdiv.setBounds(XduDive, YduDive, 72, hautmin);
				Fenetrebis.pan.add(tmdiv);
				
			}
		}

		return arg;
	}

	/**
	 * Egale copies the 5x5 values into arg and returns that same array, so the caller's grid is
	 * changed in place.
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

}
