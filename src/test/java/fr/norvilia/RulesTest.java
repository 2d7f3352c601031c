/*
 * Calls Plateaubis's move functions directly on 5x5 arrays. The SGo functions are checked against
 * each other by symmetry and the Go functions against them, then single cases fix merging, new
 * tiles per level, the no-move test, and the conditions of PossCinq33, LaCroix, VirginM and
 * LeDiviseur. The new game before each test resets the shared statics.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.function.UnaryOperator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RulesTest {

	@BeforeEach
	void nouvellePartie() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
	}

	/**
	 * Copies each row, so a move working on the copy leaves b untouched.
	 */
	static int[][] copie(int[][] b) {
		int[][] r = new int[5][];
		for (int i = 0; i < 5; i++) {
			r[i] = b[i].clone();
		}
		return r;
	}

	/**
	 * Column j takes column 4 - j.
	 */
	static int[][] miroir(int[][] b) {
		int[][] r = new int[5][5];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				r[i][j] = b[i][4 - j];
			}
		}
		return r;
	}

	static int[][] renverse(int[][] b) {
		return new int[][] {b[4].clone(), b[3].clone(), b[2].clone(), b[1].clone(), b[0].clone()};
	}

	/**
	 * A row move on the result acts as a column move on b.
	 */
	static int[][] transpose(int[][] b) {
		int[][] r = new int[5][5];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				r[i][j] = b[j][i];
			}
		}
		return r;
	}

	/** The move's result on a copy, mirrored back by the same symmetry. */
	static int[][] par(UnaryOperator<int[][]> sym, UnaryOperator<int[][]> mouvement, int[][] b) {
		// Each symmetry here is its own inverse, so applying sym again maps the result back; for
		// example, west is mirror, then east, then mirror.
		return sym.apply(copie(mouvement.apply(sym.apply(b))));
	}

	@Test
	void theEightMovesAgreeByMirrorAndTheSimulationsAgreeWithTheMoves() {
		Random r = new Random(33);
		for (int n = 0; n < 300; n++) {
			int[][] b = new int[5][5];
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					b[i][j] = r.nextInt(3) == 0 ? 0 : 1 + r.nextInt(2);
				}
			}
			// Inputs and results are copied, so no check depends on whether a move works in place
			// or returns its argument.
			int[][] est = copie(Plateaubis.SGoEst(copie(b)));
			int[][] sudEst = copie(Plateaubis.SGoSudEst(copie(b)));
			int[][] ouest = copie(Plateaubis.SGoOuest(copie(b)));
			int[][] nord = copie(Plateaubis.SGoNord(copie(b)));
			int[][] sud = copie(Plateaubis.SGoSud(copie(b)));
			assertArrayEquals(ouest, par(RulesTest::miroir, Plateaubis::SGoEst, b));
			assertArrayEquals(nord, par(RulesTest::transpose, Plateaubis::SGoOuest, b));
			assertArrayEquals(sud, par(RulesTest::renverse, Plateaubis::SGoNord, b));
			assertArrayEquals(copie(Plateaubis.SGoNordEst(copie(b))), par(RulesTest::renverse, Plateaubis::SGoSudEst, b));
			assertArrayEquals(copie(Plateaubis.SGoSudOuest(copie(b))), par(RulesTest::miroir, Plateaubis::SGoSudEst, b));
			// miroir after renverse is a half turn, also its own inverse.
			assertArrayEquals(copie(Plateaubis.SGoNordOuest(copie(b))),
					par(g -> miroir(renverse(g)), Plateaubis::SGoSudEst, b));
			// At level 3 the Go moves must equal the simulations, adding nothing on these straight
			// moves.
			assertArrayEquals(est, Plateaubis.GoEst(copie(b), 3));
			assertArrayEquals(ouest, Plateaubis.GoOuest(copie(b), 3));
			assertArrayEquals(nord, Plateaubis.GoNord(copie(b), 3));
			assertArrayEquals(sud, Plateaubis.GoSud(copie(b), 3));
			// Level 1 may add tiles, so only the cells the simulation fills must match.
			int[][] joue = Plateaubis.GoSudEst(copie(b), 1);
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					assertTrue(sudEst[i][j] == 0 || sudEst[i][j] == joue[i][j]);
				}
			}
		}
	}

	@Test
	void aLineMergesOnceAndScoresItsTiles() {
		Plateaubis.score = 0;
		// Three of the five 2s become the 3 at the end and two 2s stay, for 2 + 2 + 2 = 6 points.
		int[][] b = Plateaubis.GoEst(new int[][] {{2, 2, 2, 2, 2}, VIDE, VIDE, VIDE, VIDE}, 3);
		assertArrayEquals(new int[] {0, 0, 2, 2, 3}, b[0]);
		assertEquals(6, Plateaubis.score);
		int[][] d = {{2, 0, 0, 0, 0}, {0, 2, 0, 0, 0}, {0, 0, 2, 0, 0}, {0, 0, 0, 2, 0}, {0, 0, 0, 0, 2}};
		int[][] s = Plateaubis.SGoSudEst(d);
		assertEquals("[2, 2, 2, 3]", List.of(s[1][1], s[2][2], s[3][3], s[4][4]).toString());
		assertEquals(0, s[0][0]);
	}

	@Test
	void newTilesByLevelForStraightAndDiagonalMoves() {
		int[][] droit = {{1, 1, 1, 0, 0}, {2, 0, 0, 0, 0}, VIDE, VIDE, VIDE};
		int[][] diagonal = {{1, 0, 0, 0, 0}, {0, 1, 0, 0, 0}, VIDE, VIDE, {2, 0, 0, 0, 0}};
		// For each level this gives the min and max new tiles on a straight move, then on a
		// diagonal one; level 3 allows none straight but one to three diagonally.
		int[][] attendus = {{1, 2, 1, 1}, {0, 1, 1, 2}, {0, 0, 1, 3}, {1, 1, 1, 3}};
		int[] niveaux = {1, 2, 3, 33};
		for (int k = 0; k < 4; k++) {
			for (int n = 0; n < 30; n++) {
				// Less 2 for the tiles the board keeps after the move; 30 tries cover the random
				// draws.
				int a = Jeu.tuiles(Plateaubis.GoOuest(copie(droit), niveaux[k])) - 2;
				assertTrue(a >= attendus[k][0] && a <= attendus[k][1], a + " at level " + niveaux[k]);
				a = Jeu.tuiles(Plateaubis.GoSudEst(copie(diagonal), niveaux[k])) - 2;
				assertTrue(a >= attendus[k][2] && a <= attendus[k][3], a + " diagonal at level " + niveaux[k]);
			}
		}
	}

	@Test
	void noMoveIsLeftOnABlockedFullBoard() {
		int[][] b = {{1, 2, 3, 4, 5}, {6, 7, 8, 9, 10}, {11, 12, 40, 14, 15}, {16, 17, 18, 19, 20}, {21, 22, 23, 24, 25}};
		assertFalse(Plateaubis.MovPossible(b, copie(b), 1));
		// Changing only the corner makes a move possible, whether it holds a 19 or is empty.
		b[4][4] = 19;
		assertTrue(Plateaubis.MovPossible(b, copie(b), 1));
		b[4][4] = 0;
		assertTrue(Plateaubis.MovPossible(b, copie(b), 1));
	}

	@Test
	void theBoostNeedsItsPriceTwoFreeCellsABoostLeftAndNoTileAbove15() {
		int[][] b = {{15, 2, 0, 0, 0}, VIDE, {0, 0, 40, 0, 0}, VIDE, VIDE};
		Plateaubis.score = 232;
		assertFalse(Plateaubis.PossCinq33(b));
		// The price is 233: 232 fails and 233 passes.
		Plateaubis.score = 233;
		assertTrue(Plateaubis.PossCinq33(b));
		Plateaubis.JUMP = 2;
		// With JUMP at 2 the price is above 233 but no more than 333; JUMP at 0, a tile above 15
		// or a single empty cell each refuse.
		assertFalse(Plateaubis.PossCinq33(b));
		Plateaubis.score = 333;
		assertTrue(Plateaubis.PossCinq33(b));
		Plateaubis.JUMP = 0;
		assertFalse(Plateaubis.PossCinq33(b));
		Plateaubis.JUMP = 3;
		b[0][0] = 16;
		assertFalse(Plateaubis.PossCinq33(b));
		int[][] plein = {{1, 2, 1, 2, 1}, {2, 1, 2, 1, 2}, {1, 2, 40, 2, 1}, {2, 1, 2, 1, 2}, {1, 2, 1, 2, 0}};
		assertFalse(Plateaubis.PossCinq33(plein));
	}

	@Test
	void theCrossAndTheVirginBoostKeepTheirConditions() throws Exception {
		int[][] b = {{22, 0, 0, 0, 0}, VIDE, {0, 0, 40, 0, 0}, VIDE, VIDE};
		Plateaubis.score = 732;
		Plateaubis.VM = 0;
		// LaCroix changes nothing at 732, nor at 733 while VM is 1 or CROIX is 0.
		assertArrayEquals(copie(b), Plateaubis.LaCroix(copie(b)));
		Plateaubis.score = 733;
		Plateaubis.VM = 1;
		assertArrayEquals(copie(b), Plateaubis.LaCroix(copie(b)));
		Plateaubis.mem_max_grille = true;
		Plateaubis.CROIX = 0;
		assertArrayEquals(copie(b), Plateaubis.LaCroix(copie(b)));
		Plateaubis.CROIX = 1;
		// With every condition met, the 22 goes to the centre, one CROIX is used and all 733
		// points are spent.
		int[][] c = Plateaubis.LaCroix(copie(b));
		assertEquals(22, c[2][2]);
		assertEquals(0, Plateaubis.CROIX);
		assertEquals(0, Plateaubis.score);

		Plateaubis pan = Jeu.start();
		Plateaubis.score = 532;
		// VirginM is an instance method, hence the panel; it leaves the board as it is below 533
		// and with VM at 0, and in the second case the score too.
		assertArrayEquals(copie(b), pan.VirginM(copie(b)));
		Plateaubis.score = 533;
		Plateaubis.VM = 0;
		assertArrayEquals(copie(b), pan.VirginM(copie(b)));
		assertEquals(533, Plateaubis.score);
	}

	@Test
	void theDividerTakesARepeatedMaximumThenMovesEveryThirdMove() {
		int[][] b = {{27, 0, 0, 0, 27}, VIDE, {23, 23, 40, 23, 0}, VIDE, {0, 0, 0, 0, 27}};
		Plateaubis.Warn = false;
		Plateaubis.Warn2 = true;
		Plateaubis.Mvt = 1;
		Plateaubis.LeDiviseur(b);
		assertFalse(Plateaubis.DIV);
		// Mvt 1 placed nothing; at Mvt 3 the first 27 turns to -666.
		Plateaubis.Mvt = 3;
		Plateaubis.LeDiviseur(b);
		assertEquals(-666, b[0][0]);
		assertTrue(Plateaubis.DIV);
		assertEquals(27, Plateaubis.MemMaxCh);

		Plateaubis.Mvt = 4;
		// The next two moves carry the -666 on, first to the other 27 at (0,4), then to (2,0) as
		// MemMaxCh falls to 23.
		Plateaubis.LeDiviseur(b);
		assertEquals(0, b[0][0]);
		assertEquals(-666, b[0][4]);
		assertEquals(4, Plateaubis.CROIX);

		Plateaubis.Mvt = 5;
		Plateaubis.LeDiviseur(b);
		assertEquals(0, b[0][4]);
		assertEquals(-666, b[2][0]);
		assertEquals(23, Plateaubis.MemMaxCh);
	}
}
