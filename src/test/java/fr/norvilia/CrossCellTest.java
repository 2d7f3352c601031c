package fr.norvilia;

import static fr.norvilia.Jeu.VIDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CrossCellTest {

	/** The board with the 40 in the centre, once the panel has painted it. */
	static void plateau(int a, int b) throws Exception {
		Jeu.start();
		Fenetrebis.startagain();
		Jeu.grille(new int[] {a, 0, 0, 0, b}, VIDE, new int[] {0, 0, 40, 0, 0}, VIDE, VIDE);
		Fenetrebis.pan.repaint();
		Thread.sleep(700);
	}

	/**
	 * Three quick right clicks on the cross cell, once the click timers of the last ones have run
	 * out; they reach the panel in one event-thread task, so a busy event thread can't spread them
	 * past the 300 ms window.
	 */
	static void troisClicsDroits() throws Exception {
		Plateaubis p = (Plateaubis) Fenetrebis.pan;
		Jeu.attendre(() -> !p.isAlreadyOneClick1 && !p.isAlreadyOneClick);
		SwingUtilities.invokeAndWait(() -> {
			for (int k = 0; k < 3; k++) {
				p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
						Jeu.x(2), Jeu.y(2), 1, false, MouseEvent.BUTTON3));
			}
		});
	}

	@Test
	void theCrossCellPlaysTheBoostTheVirginBoostAndTheCross() throws Exception {
		plateau(15, 2);
		Plateaubis.score = 300;
		troisClicsDroits();
		assertEquals(67, Plateaubis.score);
		assertEquals(20, Univers33.Grille[0][0]);
		assertEquals(7, Univers33.Grille[0][4]);
		assertEquals(2, Plateaubis.JUMP);

		plateau(22, 2);
		Jeu.attendre(() -> Plateaubis.aClignote);
		Plateaubis.score = 533;
		troisClicsDroits();
		assertEquals(0, Plateaubis.score);
		assertEquals(25, Univers33.Grille[0][0]);
		assertEquals(5, Univers33.Grille[0][4]);
		assertEquals(0, Plateaubis.VM);
		assertTrue(Jeu.contient(TargetUpEff1.class));

		plateau(22, 2);
		Plateaubis.VM = 0;
		Plateaubis.score = 733;
		troisClicsDroits();
		assertEquals(0, Plateaubis.score);
		assertEquals(2, Plateaubis.CROIX);
		assertEquals(22, Univers33.Grille[2][2]);
		assertNotEquals(-1, java.util.Arrays.deepToString(Univers33.Grille).indexOf("40"));
		Jeu.attendre(() -> !Jeu.contient(TargetUpEff1.class) && !Jeu.contient(AssompVM.class)
				&& !Jeu.contient(CroixScintil.class) && !Jeu.contient(TargetAngel25.class));
		assertEquals("[]", Jeu.horsEdt.toString());
	}
}
