package fr.norvilia;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import javax.swing.JPanel;

public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener {

	public static int largminn = 462;
	public static int largmin = 0;
	public static int hautmin = 0;
	boolean ClicClear = false;
	public int C, D;
	public int A, B;
	public Dimension d;
	public static boolean tps = false;

	public static boolean fix = true;
	public Timer Tim;
	public static boolean mem_max_grille = false;

	public static int RAZ = 0; // Scintillement
	public static int JUMP = 3;
	public static int VM = 1; // virgin machine
	public static int Mvt = 0; // nb mouvements
	public static int NIV = 1; // niveau
	public static int score = 0; // score en cours

	public static int Bscore = 0; // bestScore historique
	public static int Baction = 0; // Bestaction du bestscore
	public static int finijeu = 0; // fois ou t'as fini le jeu

	public static int MaxRAZ = 0; // Maximum du nombre de fois ou on a scintiller

	public static boolean fix_niveau = true;
	public static boolean bol = false;
	public static boolean Warn = true;

	// gestion de la traversé du Chaman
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
	public static boolean clickable = true;

	public static boolean PASS_ANGEL = false; // rencontre de l'angel
	public static int ANGEL = 0; // rencontre de l'angel
	public static boolean PASS_ANGEL_2 = false;
	public static boolean PassAnge = false;
	public static boolean AngelIsClicked2 = false;
	public static int MemScore = 0;
	public static boolean PassAnge233 = false;
	public static boolean AngelIsClicked = false;
	public static boolean PassAngeLastBoost = false; // tuile à la fin du jeu.
	public static boolean AngelIsClicked1 = false;

	public static int xcoin, ycoin;

	public static boolean animScintil = false;
	public static int XduVMc, YduVMc;
	public static int XLicorne, YLicorne;

	@Override
	public void mouseReleased(MouseEvent ev) {
		// Releasing the button stops any running timer, and tps goes back to false.
		tps = false;
		if (Tim != null) {
			Tim.cancel();
			Tim = null;
		}
		d = Univers33.fenetre.getSize();
		C = ev.getX();
		D = ev.getY();
		// The release only triggers the clear (direction 0) when the press (A, B) began above the
		// grid top and in the right half. The release must end in the left half, either below the
		// grid's bottom edge or, when hautmin is under 1200, within 90 px above it.
		if (ClicClear && B <= ycoin - 12 && A >= d.width / 2 && ((D >= ycoin + largminn + 3 && C <= d.width / 2)
				|| (D >= ycoin + largminn - 90 && C <= d.width / 2 && hautmin < 1200))) { // relache le clic depuis le
																							// canevasClear
			ClicClear = false;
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
	 * This picks one empty cell (value 0) at random and sets it to -500. List1 and List2 hold the
	 * row and column at the same index. On a full grid nothing changes.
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

	public void boucleU33(int direction) {

		// This runs once, since PASS_ANGEL is set inside. Every tile from 1 to 18 gains 3, for
		// example 18 becomes 21. Empty cells (0), -500 cells and tiles of 19 or more keep their
		// values.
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

		// This needs PASS_ANGEL already true, so it can run in the same call right after the block
		// above. It adds 1 to tiles 1..39, so 40 stays 40.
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

		// Strictly greater than MemScore + 39 means at least 40 points were gained since the
		// placement. Each of these three blocks clears every -500 cell on the grid, not only its
		// own.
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
					// Math.random()*2+2 lies in [2, 4), so floor gives 2 or 3 and the recursive
					// move is 4 (Ouest) or 6 (Est). The rows still to be scanned then see the
					// shifted grid, not the one the scan started on.
					boucleU33(des * 2); // 2*2=4 ou 2*3=6
					TargetEff1 NoiseATEff = new TargetEff1();
					NoiseATEff.setBounds(0, 0, largmin, hautmin);
					Fenetrebis.pan.add(NoiseATEff);

				} // fin de RAZ scintilation

			} // fin du parcour de parcour des lignes de la grille pour la Scintilloscope
			boolean btim = false;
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
					// Columns resolve to a vertical move: 0 gives Sud (2), 1 gives Nord (8). Each
					// recursive move also runs Summary.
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
			if (!BooSco && !btim) {
				Univers33.Grille = Egale(Univers33.Grille, Effacer33(Univers33.Grille));
				Summary();
			} // aucun alignement : on efface les 5;5
			break;

		case 1: // Sud - Ouest
			// Memoire is saved before the move so the simulated move starts from the pre-move
			// grid.
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			fix_niveau = false;
			// The move is first simulated on the saved copy, and the real move and the Mvt count
			// only happen when that changes the grid. Summary still runs for a move that changes
			// nothing.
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

			// The second test reads the grid as LaCroix left it. mem_max_grille being set skips
			// VirginM even when the maximum is 21..23.
			if (MaxGrille(Univers33.Grille) >= 24 || Plateaubis.VM == 0 || mem_max_grille) {
				Univers33.Grille = Egale(Univers33.Grille, LaCroix(Univers33.Grille));
			} // fin si les conditions sont réunies
			if (MaxGrille(Univers33.Grille) > 20 && MaxGrille(Univers33.Grille) < 24 && !mem_max_grille) {
				Univers33.Grille = Egale(Univers33.Grille, VirginM(Univers33.Grille));
			} // fin si les conditions sont réunies

			Summary();

			break;

		case 40:
			for (int i = 0; i <= 4; i++) {
				for (int j = 0; j <= 4; j++) {
					Univers33.Grille[i][j] = 0;
				} // fin de 2eme for
			} // fin de 1er for
			// The board restarts with 40 in the centre and three random tiles. Don is refilled
			// with the twelve values that match the pass_ flags.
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

	public void Summary() {

		repaint();
		// nextInt(72) yields 0..71, so the flashing cross starts on about 1 call in 72.
		// animScintil stops a second one from starting while it is set.
		int scintil = new Random().nextInt(72);
		if (scintil == 3 && !animScintil && MaxGrille(Univers33.Grille) >= 27 && !Warn) {
			for (int x = 0; x <= 4; x++) {
				for (int y = 0; y <= 4; y++) {
					if (Univers33.Grille[x][y] == 40) {
						// Cells are 90 px apart, offset 14 px horizontally and 35 px vertically
						// from the grid corner. For example, column 2 gives xcoin + 194.
						XduVMc = xcoin + 14 + y * 90;
						YduVMc = ycoin + 35 + x * 90;
						animScintil = true;

						CroixScintil cr = new CroixScintil(x, y);
						cr.setBounds(XduVMc, YduVMc, 72, hautmin);
						Fenetrebis.pan.add(cr);

						CroixScintilb crb = new CroixScintilb(x, y);
						crb.setBounds(XduVMc, YduVMc, 72, hautmin);
						Fenetrebis.pan.add(crb);

						CroixScintilg crg = new CroixScintilg(x, y);
						crg.setBounds(XduVMc, YduVMc, largmin, 72);
						Fenetrebis.pan.add(crg);

						CroixScintild crd = new CroixScintild(x, y);
						crd.setBounds(XduVMc, YduVMc, largmin, 72);
						Fenetrebis.pan.add(crd);
					}
				}
			}
		}
		// This applies for a score of 33..199 with JUMP at 3 and no tile above 12. It can fire
		// only once until PassAnge is reset.
		if (score >= 33 && score < 200 && Plateaubis.JUMP == 3 && !PassAnge && !AngelIsClicked2
				&& MaxGrille(Univers33.Grille) <= 12) {
			// MemScore is shared by the three placements, so a later placement moves the reference
			// score of an earlier one still waiting.
			MemScore = score;
			AngelIsClicked2 = false;
			PassAnge = true;
			Univers33.Grille = Egale(Univers33.Grille, Angel(Univers33.Grille));
		} // fin du score

		if (score >= 233 && Plateaubis.JUMP == 3 && !PassAnge233 && !AngelIsClicked
				&& MaxGrille(Univers33.Grille) <= 12) {
			MemScore = score;
			AngelIsClicked = false;
			PassAnge233 = true;
			Univers33.Grille = Egale(Univers33.Grille, Angel(Univers33.Grille));
		} // fin du score

		// This is the last-chance placement, when the largest tile is 16..19 and JUMP is not 0.
		if (MaxGrille(Univers33.Grille) >= 16 && MaxGrille(Univers33.Grille) <= 19 && Plateaubis.JUMP != 0
				&& !PassAngeLastBoost && !AngelIsClicked1) {
			AngelIsClicked1 = false;
			MemScore = score;
			PassAngeLastBoost = true;
			Univers33.Grille = Egale(Univers33.Grille, Angel(Univers33.Grille));
		} // fin de de MaxGrille !! Dernière Chance !!

		if (LaFIN33(Univers33.Grille)) { // t'es mort
			finijeu++;
			try {
				// finijeu is stored as a single int. The best-score file holds two ints, score
				// then Mvt. On IOException, Bscore and Baction keep their old values.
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
			boolean PassLicorne = false;

			for (int i = 0; i <= 4; i++) {
				for (int j = 0; j <= 4; j++) {
					// Only the first 33 in row-major order gets the animation, and that cell is
					// emptied.
					if (Univers33.Grille[i][j] == 33 && !PassLicorne) {
						PassLicorne = true;
						XLicorne = xcoin + 72 + j * 90;
						YLicorne = ycoin + 35 + i * 90;
						Univers33.Grille[i][j] = 0;
						Licorne Blandine = new Licorne(i, j);
						Blandine.setBounds(xcoin + 14 + j * 90, 0, 72, hautmin);
						Fenetrebis.pan.add(Blandine);
					}
				}
			}
			Fenetrebis.Perform.repaint();
		} // fin de la fin du jeu
			// gestion de la sauvegarde du bestscore
		try {
			// This runs on every call. After a game-end save Bscore already equals score, so the
			// file is not written twice.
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

		if (!bol) {
			// LeDiviseur runs before the end test, so the test reads the grid after it.
			Univers33.Grille = Egale(Univers33.Grille, LeDiviseur(Univers33.Grille));
			if (pass_croix) { // ça c'est appelé le lieu de la rencontre du chaman Caché
				pass_croix = false;
				out: for (int k = 0; k <= 4; k++) {
					for (int l = 0; l <= 4; l++) {
						if (Univers33.Grille[k][l] == 40) {
							XduVMc = xcoin + 14 + l * 90;
							YduVMc = ycoin + 35 + k * 90;
							TargetAngelRCr tRCr = new TargetAngelRCr(k, l);
							tRCr.setBounds(XduVMc, YduVMc, 72, hautmin);
							Fenetrebis.pan.add(tRCr);
							break out;
						}
					}
				}
			}
			// Memoire is made equal to the grid so that MovPossible compares against the current
			// state.
			Univers33.Memoire = Egale(Univers33.Memoire, Univers33.Grille); // memoire
			// plus aucun mouvement possible et pas de 33 : fin de partie
			if (MovPossible(Univers33.Grille, Univers33.Memoire, NIV) == false && MaxGrille(Univers33.Grille) != 33) {
				AnnimABP AnnimAB = new AnnimABP(largmin, hautmin);
				Univers33.fenetre.remove(Fenetrebis.pan);
				Univers33.fenetre.add(AnnimAB);

			} // condition du jeu fini
		} // fin de bool
	}// fin du sommaire d'ajout


}
