/*
 * Takes gift tiles with long presses, where Jeu.appuiLong holds each press 1400 ms before the
 * release. A gift on its target cell is zeroed in Don, clears its pass flag, adds to RAZ and shows
 * an angel, while one elsewhere opens its help.
 */
package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class GiftsTest {

	@Test
	void aLongPressOnAGiftOnItsTargetCellTakesIt() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.grille(new int[] {1, 0, 0, 0, 0}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, new int[] {0, 2, 0, 0, 0});
		Jeu.appuiLong(4, 1, MouseEvent.BUTTON1);
		assertEquals(0, Univers33.Don[1]);
		assertFalse(Plateaubis.pass_2);
		// RAZ counts the gifts taken: 1 now, 2 after the second.
		assertEquals(1, Plateaubis.RAZ);
		assertTrue(Jeu.contient(TargetAngel2.class));

		Jeu.appuiLong(0, 0, MouseEvent.BUTTON1);
		// The left button leaves pass_1 set; only the right-button press below takes it.
		assertTrue(Plateaubis.pass_1, "gift 1 needs the right button");
		Jeu.appuiLong(0, 0, MouseEvent.BUTTON3);
		assertEquals(0, Univers33.Don[0]);
		assertFalse(Plateaubis.pass_1);
		assertEquals(2, Plateaubis.RAZ);
		assertTrue(Jeu.contient(TargetAngel.class));
		Jeu.attendre(() -> !Jeu.contient(TargetAngel.class) && !Jeu.contient(TargetAngel2.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}

	@Test
	void twoAngelsOfOneGiftTakenInTurnBothLeaveTheBoard() throws Exception {
		// Two rounds run back to back, so the second TargetAngel2 can appear before the first is
		// gone; the wait needs none left.
		for (int k = 0; k < 2; k++) {
			Jeu.start();
			Fenetrebis.startagain();
			Jeu.grille(VIDE, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, new int[] {0, 2, 0, 0, 0});
			Jeu.appuiLong(4, 1, MouseEvent.BUTTON1);
		}
		Jeu.attendre(() -> !Jeu.contient(TargetAngel2.class));
	}

	@Test
	void aGiftOffItsTargetCellsOpensItsHelp() throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.grille(VIDE, VIDE, new int[] {13, 0, 40, 0, 0}, VIDE, VIDE);
		Jeu.appuiLong(2, 0, MouseEvent.BUTTON1);
		assertTrue(Jeu.contient(Aide13.class));
		assertTrue(Plateaubis.pass_13);
		assertEquals(13, Univers33.Don[5]);
		Jeu.attendre(() -> !Jeu.contient(Aide13.class) && Plateaubis.clickable);
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
