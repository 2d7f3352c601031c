/*
 * Checks the clearing gesture, a corner-to-corner drag on the board, in two cases: a full top row,
 * and a cross of tiles around the centre paid for from the score.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class ClearTest {

	/** A click in the top right corner, then a drag from there to the bottom left. */
	static void effacer() throws Exception {
		// Positions come from the panel's current size, 20 px in from the corners, so the drag
		// spans the panel at any size.
		int l = Fenetrebis.pan.getWidth(), h = Fenetrebis.pan.getHeight();
		Jeu.souris(MouseEvent.MOUSE_CLICKED, l - 20, 20, MouseEvent.BUTTON1);
		Jeu.souris(MouseEvent.MOUSE_PRESSED, l - 20, 20, MouseEvent.BUTTON1);
		Jeu.souris(MouseEvent.MOUSE_RELEASED, 20, h - 20, MouseEvent.BUTTON1);
	}

	@Test
	void aFullRowGivesABonusElseTheCrossIsCleared() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.grille(new int[] {5, 5, 5, 5, 5}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		effacer();
		// With the top row full, RAZ ends at 1 and at least one move is counted.
		assertEquals(1, Plateaubis.RAZ);
		assertTrue(Plateaubis.Mvt >= 1);
		assertTrue(Jeu.contient(TargetEff1.class));

		Jeu.start();
		Fenetrebis.startagain();
		Plateaubis.RAZ = 1;
		Plateaubis.MaxRAZ = 1;
		Plateaubis.score = 600;
		Jeu.grille(new int[] {0, 0, 7, 0, 0}, new int[] {0, 0, 30, 0, 0}, new int[] {3, 4, 40, 5, 6},
				new int[] {0, 0, 8, 0, 0}, new int[] {0, 0, 9, 0, 0});
		effacer();
		assertEquals(0, Plateaubis.RAZ);
		// 600 - 533 = 67, so this clear takes 533 points, and RAZ drops from 1 to 0.
		assertEquals(67, Plateaubis.score);
		assertEquals(1, Plateaubis.Mvt);
		int[] ligne = Univers33.Grille[2];
		assertEquals("[0, 0, 40, 0, 0]", java.util.Arrays.toString(ligne));
		// (1,2) keeps its 30 while the rest of the centre column is emptied.
		assertEquals(30, Univers33.Grille[1][2]);
		assertEquals(0, Univers33.Grille[0][2] + Univers33.Grille[3][2] + Univers33.Grille[4][2]);
		Jeu.attendre(() -> !Jeu.contient(TargetEff1.class) && !Jeu.contient(TargetCroix.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
