/*
 * Plays one angel round through real mouse events on a set board: a click raises PassAnge, the
 * angel's cell later turns -500, and clicking that cell opens an AngeQuete panel that must close
 * again.
 */
package fr.norvilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class AngelsTest {

	@Test
	void anAngelComesAtThirtyThreePointsAndOpensItsPanel() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Plateaubis.NIV = 3;
		Plateaubis.score = 40;
		// Row 1 holds the board's only empty cells, (1,3) and (1,4).
		Jeu.grille(new int[] {1, 2, 1, 2, 1}, new int[] {1, 2, 1, 0, 0}, new int[] {2, 1, 40, 1, 2},
				new int[] {1, 2, 1, 2, 1}, new int[] {2, 1, 2, 1, 2});
		Jeu.clic(2, 4, MouseEvent.BUTTON1);
		assertTrue(Plateaubis.PassAnge);
		Jeu.attendre(() -> Univers33.Grille[Plateaubis.x_Ange][Plateaubis.y_Ange] == -500);
		int i = Plateaubis.x_Ange, j = Plateaubis.y_Ange;
		assertEquals(1, i);
		Jeu.clic(i, j, MouseEvent.BUTTON1);
		assertTrue(Jeu.contient(AngeQuete.class));
		assertEquals(0, Univers33.Grille[i][j]);
		Jeu.attendre(() -> !Jeu.contient(AngeQuete.class) && Plateaubis.clickable);
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
