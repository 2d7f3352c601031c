/*
 * Covers the -666 cell. On a level 3 board with two 27s, one click ends on the AnnimW screen and
 * then leaves -666 at (0,0). Clicking a -666 cell with DIV set takes 666 points.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class DividerTest {

	static void diviseur(int score) throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		// X_ChMax and Y_ChMax below point at this -666 at (1,1), the cell the click then hits.
		Jeu.grille(VIDE, new int[] {0, -666, 0, 0, 0}, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		Plateaubis.DIV = true;
		Plateaubis.X_ChMax = 1;
		Plateaubis.Y_ChMax = 1;
		Plateaubis.score = score;
		Jeu.clic(1, 1, MouseEvent.BUTTON1);
	}

	@Test
	void aRepeatedMaximumBringsTheWarningThenTheDivider() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Plateaubis.NIV = 3;
		Plateaubis.Mvt = 2;
		Jeu.grille(new int[] {27, 0, 0, 0, 27}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		Jeu.clic(2, 0, MouseEvent.BUTTON1);
		assertTrue(Univers33.fenetre.getContentPane().getComponent(0) instanceof AnnimW);
		// start waits for the board to be back and clickable before the grid is read.
		Jeu.start();
		assertEquals(-666, Univers33.Grille[0][0]);
		assertTrue(Jeu.contient(TargetLeDiv.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}

	@Test
	void clickingTheDividerCosts666AndBelowZeroTheGameIsLost() throws Exception {
		diviseur(700);
		assertEquals(34, Plateaubis.score);
		assertTrue(Jeu.contient(TargetSixSixSix.class));

		diviseur(100);
		// 100 - 666 = -566; below zero the AnnimABP screen takes the content pane.
		assertEquals(-566, Plateaubis.score);
		assertTrue(Univers33.fenetre.getContentPane().getComponent(0) instanceof AnnimABP);
		Jeu.start();
		Jeu.attendre(() -> !Jeu.contient(TargetSixSixSix.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
