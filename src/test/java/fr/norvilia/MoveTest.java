/*
 * Plays real clicks. A click at (2,0) moves west, merging three 3s into a 4 for 9 points, with new
 * tiles set by the level. A click at (4,2) does nothing when no tile can go south.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class MoveTest {

	static void ouest(int niveau) throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Plateaubis.NIV = niveau;
		Jeu.grille(new int[] {3, 3, 3, 0, 0}, VIDE, VIDE, VIDE, new int[] {40, 0, 0, 0, 0});
		Jeu.clic(2, 0, MouseEvent.BUTTON1);
		assertEquals(4, Univers33.Grille[0][0]);
		assertEquals(40, Univers33.Grille[4][0]);
		assertEquals(9, Plateaubis.score);
		assertEquals(1, Plateaubis.Mvt);
	}

	@Test
	void westMergesThreeTilesAndNewTilesFollowTheLevel() throws Exception {
		ouest(1);
		// Less the 4 and the 40, what remains are new tiles.
		int nouvelles = Jeu.tuiles(Univers33.Grille) - 2;
		assertTrue(nouvelles == 1 || nouvelles == 2, nouvelles + " new tiles at level 1");
		ouest(3);
		// At level 3 only those two tiles are left.
		assertEquals(2, Jeu.tuiles(Univers33.Grille));
	}

	@Test
	void southIsRefusedWhenNothingCanMoveSouth() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Plateaubis.NIV = 1;
		Jeu.grille(VIDE, VIDE, VIDE, VIDE, new int[] {1, 2, 40, 2, 1});
		Jeu.clic(4, 2, MouseEvent.BUTTON1);
		assertArrayEquals(new int[][] {VIDE, VIDE, VIDE, VIDE, {1, 2, 40, 2, 1}}, Univers33.Grille);
		assertEquals(0, Plateaubis.Mvt);
	}
}
