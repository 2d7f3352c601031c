/*
 * Loads a board holding a 24, makes a long right-button press at cell (2, 2), then checks
 * Plateaubis.RAZ and fix and follows TargetUpEff3 until it and Don1033 are gone.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class TargetUpTest {

	@Test
	void aRightLongPressOnTheCrossCellOnceTheGridHasReached24() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.grille(new int[] {24, 0, 0, 0, 0}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		Fenetrebis.pan.repaint();
		// Blocks until mem_max_grille is true, so the press is only made once the board has
		// reached that state.
		Jeu.attendre(() -> Plateaubis.mem_max_grille);
		Jeu.appuiLong(2, 2, MouseEvent.BUTTON3);
		assertEquals(3, Plateaubis.RAZ);
		assertFalse(Plateaubis.fix);
		assertTrue(Jeu.contient(TargetUpEff3.class));
		// Both classes must be gone before horsEdt is read, or it could still hold entries.
		Jeu.attendre(() -> !Jeu.contient(TargetUpEff3.class) && !Jeu.contient(Don1033.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
