/*
 * Fills all 25 cells with values no move can combine, then one click must end the game on the
 * AnnimABP screen.
 */
package fr.norvilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class LossTest {

	@Test
	void aFullBoardWithNoMoveLeftLosesTheGame() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.grille(new int[] {1, 2, 3, 4, 5}, new int[] {6, 7, 8, 9, 10}, new int[] {11, 12, 40, 14, 15},
				new int[] {16, 17, 18, 19, 20}, new int[] {21, 22, 23, 24, 25});
		Jeu.clic(2, 0, MouseEvent.BUTTON1);
		assertTrue(Univers33.fenetre.getContentPane().getComponent(0) instanceof AnnimABP);
		// start waits for the board to return before horsEdt is read.
		Jeu.start();
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
