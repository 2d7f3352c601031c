/*
 * Builds a scrollable help window that paints the game's rules, in French or English, over a
 * two-layer gradient background. The frame constructor sizes the window from the static aide_larg
 * and aide_haut, puts one inner Pan_Aide panel into the K scroll pane, and leaves the frame
 * hidden. Pan_Aide takes its preferred size from the same two statics, and that size is what gives
 * the scroll pane its scrollable extent. On each repaint the panel redraws the whole page from the
 * top, using a running x and y cursor. The AnnimC.francais flag, read at every paint, picks one of
 * two parallel text blocks that share the same layout steps.
 */
package fr.norvilia;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Point;
import java.awt.RenderingHints;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A JFrame whose only content is the scroll pane K wrapping one Pan_Aide; the gradient and xcoin
 * fields are written by the inner panel while it paints, not by the frame.
 */
public class FenetreAide extends JFrame {
	
	/**
	 * Public and mutable, but read only when a frame is built (setBounds) and when a panel is
	 * built (its preferred size), so a later change does not resize an existing window or page.
	 */
	public static int aide_larg = 1333, aide_haut = 1633; 
	/**
	 * Created during field initialisation, before the constructor body runs, so it already exists
	 * when the constructor adds the panel to its viewport.
	 */
	private JScrollPane K = new JScrollPane(); 
	Container contentPanee; 
	/**
	 * Both gradients are rebuilt on every paint from the current panel size, so the stored values
	 * only reflect the most recent repaint.
	 */
	private LinearGradientPaint gradientA, gradient; 
	private int  xcoin;
	
public FenetreAide() {
	setTitle("Univers 33");
	// The window opens at the screen's top-left corner with the static default size; the scroll
	// pane absorbs any difference between this size and the panel's preferred size.
	setBounds(0, 0, aide_larg,aide_haut);
	try {
		Image ic = null;
		// Loaded through the class loader, so the path is relative to the classpath root; an
		// IOException is swallowed before setIconImage runs, which leaves the frame with its
		// default icon.
		ic = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/u33.png"));
	    setIconImage(ic);
	    }
		catch (IOException ex) {}
	
	contentPanee = getContentPane();
	// Pan_Aide is an inner class, so creating it here binds it to this frame and lets it write the
	// frame's gradient and xcoin fields.
	Pan_Aide paneau_aide = new Pan_Aide();
	paneau_aide.setBackground(Color.WHITE);
	K.setBackground(Color.WHITE); 
	// One arrow click or wheel notch scrolls the page by 33 pixels.
	K.getVerticalScrollBar().setUnitIncrement(33); 
	// The panel becomes the viewport's view; its preferred size, not the frame size, decides how
	// far the page can scroll.
	K.getViewport().add(paneau_aide,null);
	Dimension dim = this.getSize(); 
	int aide_larg = dim.width; int aide_haut = dim.height; // Recuperer la taille de la frame
	contentPanee.add(K);
	// The window is built hidden and appears only once something calls setVisible(true) on it.
	setVisible(false);
	
	
}

/**
 * Paints the help page; it keeps no state of its own and lays everything out top to bottom inside
 * paintComponent each time Swing repaints it.
 */
class Pan_Aide extends JPanel {
	
public Pan_Aide () {
	// Sets the scrollable page size once, from the statics; the painting code places its text at
	// fixed offsets and never changes this size.
	setPreferredSize(new Dimension(aide_larg,aide_haut));
}

/**
 * Dessinez la fenêtre.
 */
@Override
public void paintComponent(Graphics gr) {
	super.paintComponent(gr); // Permet d'effacer le contenu et laisser la place à du nouveau
	Dimension dim = this.getSize(); 
	// These locals shadow the static fields for the rest of the method, so every centring step
	// below uses the panel's actual width, not the configured default.
	int aide_larg = dim.width; int aide_haut = dim.height; // Recuperer la taille du panneau
	// Half the horizontal room left beside Plateaubis.largminn, made non-negative: a panel 1333
	// wide with a largminn of 1000 gives 166, and a panel 900 wide gives abs(-50) = 50.
	xcoin= Math.abs((int)Math.floor((getWidth() - Plateaubis.largminn ) / 2)); 
	
	Graphics2D g2d = (Graphics2D) gr;
	// Only text antialiasing is switched on; the gradient fills and the scaled pictures keep the
	// default rendering.
	g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	// couleurs du Gradient
	Color Gradcol[] = {new Color(0, 0, 0, 150), new Color(255, 255, 255, 200), new Color(0, 233, 255, 100)};
	// The second palette has higher alpha values, reaching fully opaque at its last stop, so it
	// mostly covers the first layer; the first layer shows through most where the second is
	// translucent.
	Color Gradcol2[] = {new Color(0, 233, 255, 210), new Color(7, 61, 237, 200), new Color(0, 233, 255, 255)};
	//orientaion du Gradient
	gradientA = new LinearGradientPaint(new Point(0,0), new Point(getWidth(),getHeight()), new float[]{0f,0.5f,1f}, Gradcol, MultipleGradientPaint.CycleMethod.REFLECT);
	// The first gradient runs from top-left to bottom-right and the second from bottom-left to
	// top-right, so the two layers cross. All four panel corners project between the end points,
	// so REFLECT never repeats colours inside the fill.
	gradient = new LinearGradientPaint(new Point(0,getHeight()), new Point(getWidth(),0), new float[]{0f,0.5f,1f}, Gradcol2, MultipleGradientPaint.CycleMethod.REFLECT);
	//Fond du Gradient
	g2d.setPaint(gradientA);
	g2d.fillRect(0, 0, getWidth(), getHeight());
	// Painting the second gradient over the first blends them through their alpha channels;
	// swapping the order would change which palette dominates.
	g2d.setPaint(gradient);
	g2d.fillRect(0, 0, getWidth(), getHeight());
	
	
// The flag is read on every paint, so changing it and repainting redraws the page in the other
// language without rebuilding the window.
if (AnnimC.francais) {
	// x is the left margin and y is the baseline of the next line; drawString places text above
	// its baseline, so the first 33 pixels leave room for the title's ascent.
	int x = 33, y = 33;
	String Titre = "Les Règles du Jeu";
	String site = "www.jeu-nombres-fr.example";
	// font_p is the body size and font_T the heading size; the title and the site line use their
	// own fixed sizes.
	int font_p = 17, font_T = 22;
	int long_E, Setoil, long_Es, Setoils, long_titre, start, long_site,  startsite;
	
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, 33));
	g2d.setColor(new Color(7, 61, 237));
	long_titre = g2d.getFontMetrics().stringWidth(Titre);
	// Centres the title on the panel width. On a panel 1333 wide with a title 300 pixels wide,
	// start is (1333 - 300) / 2 = 516 after integer division. A title wider than the panel gives a
	// negative start.
	start = (aide_larg-long_titre)/2;
	g2d.drawString(Titre, start, y);
	
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, 22));
	long_site = g2d.getFontMetrics().stringWidth(site);
	startsite = (aide_larg-long_site)/2;
	// fm holds the 22-point bold italic metrics, and several later line steps reuse its height
	// even after the font has changed.
	FontMetrics fm = g2d.getFontMetrics();
	y = y + fm.getHeight()+3;
	g2d.setColor(new Color(252, 245, 33));
	g2d.drawString(site, startsite, y);
	// The extra 39 pixels open a gap between the header and the first section.
	y = y + fm.getHeight() + 39;
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237));
	String But = "But du jeu : ";
	// fm1 holds the heading-font metrics; later label widths are measured with it even when the
	// label itself is drawn in the smaller body font.
	FontMetrics fm1 = g2d.getFontMetrics();
	g2d.drawString(But, x, y);
	// The body text starts right after the heading, on the same baseline.
	x = x + fm1.stringWidth(But);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.setColor(Color.BLACK);
	String ExpBut = "Jeu d'aventure et de stratégie s'inspirant de la mystique chrétienne. Obtenir le nombre 33 à partir du nombre 1 et 2 en déplaçant les nombres. ";
	g2d.drawString(ExpBut, x, y);
	// The continuation line keeps the indented x, so it lines up under the body text and not under
	// the heading.
	y = y + fm.getHeight();
	String ExpBut1 = "Laissez-vous guider par les anges... ";
	g2d.drawString(ExpBut1, x, y);
	y = y + fm.getHeight() + 16;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237));
	String Mouv = "Les déplacements : ";
	g2d.drawString(Mouv, x, y);
	x = x + fm1.stringWidth(Mouv);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.setColor(Color.BLACK);
	String ExpMove = "Un clic gauche sur les cases avec un petit carré blanc. Ex: En haut à droite pour un déplacement vers le 'Nord-Est',";
	String ExpMovi = "en bas au centre pour aller vers le sud... La partie se termine si il n'y a plus de cases libres ou si le score devient négatif.";
	// fm2 holds the 17-point bold body metrics and drives most of the line advances from here on.
	FontMetrics fm2 = g2d.getFontMetrics();
	g2d.drawString(ExpMove, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpMovi, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove000 = "Déplacement diagonal :";
	g2d.drawString(ExpMove000, x, y);
	// The label is drawn at 17 points but measured with the larger 22-point fm1, so subtracting 40
	// pulls the following text back toward the label's end.
	x = x + fm1.stringWidth(ExpMove000) - 40;
	String ExpMove001 = "Deux nombres identiques côte à côte donnent un seul nombre augmenté de 1 : Deux 6 en diagonal donneront un 7. Gain : Le nombre initial! (ici 6pts)";
	g2d.drawString(ExpMove001, x, y);
	y = y + fm2.getHeight();
	String ExpMove002 = "Voici un exemple de déplacement vers le 'Nord-Est'.";
	g2d.drawString(ExpMove002, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	
	// Each picture is reread from the classpath on every paint; an IOException leaves the variable
	// null, and the draw call below still runs.
	Image image = null;
	try {
		 image = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/six.png"));
		}
		catch (IOException ex) {}
	// Both pictures are scaled to 200 by 200 and placed 250 pixels apart, which leaves a 50-pixel
	// gap between them; the panel is passed as the ImageObserver.
	g2d.drawImage(image, x, y, 200,200, this);
	Image image1 = null; 
	try {
		 image1 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/sept.png"));
		}
		catch (IOException ex) {}
	
	g2d.drawImage(image1, x+250, y, 200,200, this);
	// Here y is the top edge of the pictures, so adding 225 puts the next baseline 25 pixels below
	// their 200-pixel height.
	y = y + 225;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove020 = "Le déplacement est global. Les deux 6 sont devenus un 7 alors qu'en se déplaçant vers le 'Sud-Ouest' les deux 4 seraient devenus un 5.";
	g2d.drawString(ExpMove020, x, y);
	y = y + fm2.getHeight() + 26;
	
	String ExpMove00 = "Déplacement horizontal ou vertical :";
	g2d.drawString(ExpMove00, x, y);
	// Uses the same measure-then-pull-back step as the diagonal label, with 65 subtracted here.
	x = x + fm1.stringWidth(ExpMove00) - 65;
	String ExpMove01 = "Trois nombres identiques côte à côte donnent un seul nombre augmenté de 1.";
	String ExpMove02 = "Ainsi trois 4 alignés donneront un 5. Gain : trois fois le nombre initial! Voici un exemple de déplacement vers la droite.";
	String ExpMove010 = "Noter l'apparition en blanc d'un nouveau chiffre.";
	g2d.drawString(ExpMove01, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpMove02, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpMove010, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	
	Image image2 = null;
	try {
		 image2 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/quatre1.png"));
		}
		catch (IOException ex) {}
	g2d.drawImage(image2, x, y, 200,200, this);
	Image image3 = null;
	try {
		 image3 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/cinq.png"));
		}
		catch (IOException ex) {}
	g2d.drawImage(image3, x+250, y, 200,200, this);
	
	// Adding 233 leaves 33 pixels under this second pair of 200-pixel pictures, against 25 under
	// the first pair.
	y = y + 233;
	x=33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237)); 
	String Nivo = "Les niveaux : ";
	g2d.drawString(Nivo, x, y);
	
	// Advances by the body-font height, even though the heading just drawn used the larger font.
	y = y + fm2.getHeight() + 13;
	g2d.setColor(Color.BLACK);
	
	x=33;
	String ExpMove1 = "Niveau 1 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove1, x, y);
	 // fm3 holds the 17-point bold italic metrics and measures every later label, including labels
	 // drawn without italics.
	 FontMetrics fm3 = g2d.getFontMetrics();
	 x = x + fm3.stringWidth(ExpMove1);
	 g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove11 = "Pour chaque déplacement diagonal apparaîtra en blanc un nombre supplémentaire et deux au plus pour chaque déplacement vertical ou horizontal.";
	g2d.drawString(ExpMove11, x, y);
	y = y + fm2.getHeight() + 13;
	x=33;
	
	String ExpMove2 = "Niveau 2 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove2, x, y);
	           x = x + fm3.stringWidth(ExpMove2);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove22 = "Pour chaque déplacement diagonal apparaîtra en blanc 2 nombres supplémentaires au plus et un au plus pour chaque déplacement vertical ou horizontal.";
	g2d.drawString(ExpMove22, x, y);
	y = y + fm2.getHeight() + 13;
	x=33;
	
	String ExpMove3 = "Niveau 3 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove3, x, y);
	           x = x + fm3.stringWidth(ExpMove3);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove33 = "Pour chaque déplacement diagonal apparaîtra en blanc 3 nombres supplémentaires au plus et aucun pour chaque déplacement vertical ou horizontal.";
	g2d.drawString(ExpMove33, x, y);
	y = y + fm2.getHeight() + 13;
	x=33;
	
	// Each level line resets x to the margin, measures its own italic label, and starts its
	// description right after it on the same baseline.
	String ExpMove3_3 = "Niveau 3.3 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove3_3, x, y);
	           x = x + fm3.stringWidth(ExpMove3_3);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove3_33 = "Pour chaque déplacement diagonal apparaîtra en blanc 3 nombres supplémentaires au plus et 1 pour chaque déplacement vertical ou horizontal.";
	g2d.drawString(ExpMove3_33, x, y);
	// The wider 26-pixel gap separates the list of levels from the next section.
	y = y + fm2.getHeight() + 26;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237));
	String Aides = "Les Recours : ";
	g2d.drawString(Aides, x, y);
	x = x + fm1.stringWidth(Aides);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.setColor(Color.BLACK);
	String ExpAide = "... En n'oubliant pas les recours disponibles quelque soit le niveau!!! Le coût et le nombre pour chaque recours sont en haut à droite de l'écran.";
	String ExpAide1 = "Ainsi il y a 3 boosts, le premier est utilisable dès 233 pts.";
	g2d.drawString(ExpAide, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide1, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	String VM = "Les Boosts (3): ";
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.drawString(VM, x, y);
	// This label is drawn in plain bold but measured with the italic fm3, so the space after it
	// follows the italic width.
	x = x + fm3.stringWidth(VM);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpAide11 = "Disponible en dessous du nombre 15. permet d'augmenter tous les nombres de 5.";
	String ExpAide111 = "Trois clics droits rapides sur V pour l'actionner.";
	g2d.drawString(ExpAide11, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide111, x, y);
	y = y + fm2.getHeight() + 13;
	
	x = 33;
	String ViM = "Recours à V (1): Vers la Victoire! ";
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.drawString(ViM, x, y);
	x = x + fm3.stringWidth(ViM);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpAide12 = " Trois clics droits rapides sur V. A utiliser de 21 à 23. Accède à + plus rapidement! ... et d'autres surprises! ";
	g2d.drawString(ExpAide12, x, y);
	y = y + fm2.getHeight() + 13;
	
	x = 33;
	String ExpAide2 = "Recours à + (3): ";
			String ExpAide2221 = "Trois aides disponibles au-delà de 24. Au moins une case doit être libre. On vous laisse découvrir!!!";
			String ExpAide2222 = "Trois clics droits rapides sur + pour en bénéficier.";
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.drawString(ExpAide2, x, y);
	x = x + fm3.stringWidth(ExpAide2);
	g2d.drawString(ExpAide2221, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide2222, x, y);
	y = y + fm2.getHeight() + 13;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpAide22 = "Recours à 'Effacer' (0): "; 
			String ExpAide2210 = "Un clic gauche en haut à droite de l'écran puis tout en bas à gauche de l'écran. Efface TOUS les nombres sur la ligne ET la colonne centrale";
			String ExpAide2211 = "en dessous de 24 et un au hasard... C'est à vous d'aller chercher les 'Effacer' !!! Pour cela :";
			String ExpAide223 = "Refaire ce même geste dès qu'une ligne ou une colonne ont 5 chiffres identiques!";
			String ExpAide224 = "OU un clic droit long sur un 1, 2, 3, 8, 11, 13, 15, 22, 24, 25, 27 et 28 bien choisi! Suivez le conseil obtenu des anges!";
			String ExpAide225 = "Quatre 'Effacer', deux boosts et un recours à +  supplémentaires sont cachés dans le jeu!";
	g2d.drawString(ExpAide22, x, y);
	// The extra 5 pixels widen the space after this label, and the four description lines below
	// all keep this indent.
	x = x + fm3.stringWidth(ExpAide22)+5;
	g2d.drawString(ExpAide2210, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide2211, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide223, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide224, x, y);
	y = y + fm2.getHeight() +13;
	
	String etoile = "*"; 
	String etoiles = "*     *";
	// The star widths come from the current 17-point bold font, while the vertical steps around
	// the stars use the 22-point fm height.
	long_E = g2d.getFontMetrics().stringWidth(etoile);
	// Centred like the title: on a panel 1333 wide, a star w pixels wide starts at (1333 - w) / 2.
	Setoil = (aide_larg-long_E)/2;
	g2d.drawString(etoile, Setoil, y);
	
	long_Es = g2d.getFontMetrics().stringWidth(etoiles);
	Setoils = (aide_larg-long_Es)/2;
	y = y + fm.getHeight() + 3;
	g2d.drawString(etoiles, Setoils, y);
	y = y + fm.getHeight() + 13;
	
	// x has not been reset since the previous block, so this line keeps that block's indent rather
	// than the 33-pixel margin.
	g2d.drawString(ExpAide225, x, y);
	y = y + fm2.getHeight() + 13;
	
	// Setoil and Setoils are computed once and reused, so the second star group lines up exactly
	// with the first.
	g2d.drawString(etoile, Setoil, y);
	y = y + fm.getHeight() + 3;
	g2d.drawString(etoiles, Setoils, y);
	y = y + fm.getHeight() + 13;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String Thanks = "Ce jeu a été entierement conçu par Marc Aubert pour rendre hommage à deux êtres hors du commun. ";
	String Thanks1 = "Reconnaissance éternelle!";
	// These are the last lines of the page; nothing measures where they end, so the page height
	// fixed in the constructor must already leave room for them.
	g2d.drawString(Thanks, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(Thanks1, x, y);	
	
}
	
else {
	// Uses the same layout steps as the French branch with English strings; the pull-back offsets
	// after the two move labels are 25 and 55 here, instead of 40 and 65.
	int x = 33, y = 33;
	String Titre = "Rules of the Game";
	String site = "www.jeu-nombres.example";
	int font_p = 17, font_T = 22;
	int long_E, Setoil, long_Es, Setoils, long_titre, start, long_site,  startsite;
	
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, 33));
	g2d.setColor(new Color(7, 61, 237));
	long_titre = g2d.getFontMetrics().stringWidth(Titre);
	start = (aide_larg-long_titre)/2;
	g2d.drawString(Titre, start, y);
	
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, 22));
	long_site = g2d.getFontMetrics().stringWidth(site);
	startsite = (aide_larg-long_site)/2;
	// As in the French branch, these 22-point metrics also set several later line steps.
	FontMetrics fm = g2d.getFontMetrics();
	y = y + fm.getHeight()+3;
	g2d.setColor(new Color(252, 245, 33));
	g2d.drawString(site, startsite, y);
	y = y + fm.getHeight() + 39;
	x = 33;
	
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237));
	String But = "Aim of the game : ";
	FontMetrics fm1 = g2d.getFontMetrics();
	g2d.drawString(But, x, y);
	x = x + fm1.stringWidth(But);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.setColor(Color.BLACK);
	String ExpBut = "Game of adventure and strategy inspired by the Christian mysticism. Get 33, from the number 1 and 2, by moving the numbers.";
	g2d.drawString(ExpBut, x, y);
	y = y + fm.getHeight();
	String ExpBut1 = "Let you guide by the angels...";
	g2d.drawString(ExpBut1, x, y);
	y = y + fm.getHeight() + 16;

	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237));
	String Mouv = "The Moves : ";
	g2d.drawString(Mouv, x, y);
	x = x + fm1.stringWidth(Mouv);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.setColor(Color.BLACK);
	String ExpMove = "A left click on the square with a little white square. Ex: On the top right square for a move towards the ‘North-East’,";
	String ExpMovi = "down on the middle square to go towards the ‘south’... The game is over if there is no empty square or if the score becomes negative.";
	FontMetrics fm2 = g2d.getFontMetrics();
	g2d.drawString(ExpMove, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpMovi, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove000 = "Diagonal moves :";
	g2d.drawString(ExpMove000, x, y);
	// The label is measured with the larger heading metrics, and the 25-pixel pull-back brings the
	// text closer to the smaller label actually drawn.
	x = x + fm1.stringWidth(ExpMove000) - 25;
	String ExpMove001 = "Two side by side  identical numbers will merge into a unique number increased by 1: Two 6 diagonally will merge into a 7. Gain: The initial number!";
	g2d.drawString(ExpMove001, x, y);
	y = y + fm2.getHeight();
	String ExpMove002 = "(here 6 points). Here is a move towards the ‘North-East’.";
	g2d.drawString(ExpMove002, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	
	Image image = null;
	try {
		 image = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/six.png"));
		}
		catch (IOException ex) {}
	// A picture that failed to load leaves its variable null, and the draw still runs at the same
	// position.
	g2d.drawImage(image, x, y, 200,200, this);
	Image image1 = null; 
	try {
		 image1 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/sept.png"));
		}
		catch (IOException ex) {}
	
	g2d.drawImage(image1, x+250, y, 200,200, this);
	y = y + 225;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove020 = "The move is global. The two 6 are merged into a 7. A move towards the ‘South-West’ would have merged  the two 4 into a 5.";
	g2d.drawString(ExpMove020, x, y);
	y = y + fm2.getHeight() + 26;
	
	String ExpMove00 = "Horizontal and vertical moves :";
	g2d.drawString(ExpMove00, x, y);
	// Uses the same measure-then-pull-back step with 55 subtracted for this label.
	x = x + fm1.stringWidth(ExpMove00) - 55;
	String ExpMove01 = "Three side by side identical numbers will merge into a unique number increased by 1.";
	String ExpMove02 = "Thus three 4 in a line will merge into a 5. Gain: three times the initial number! Here is a move to the right.";
	String ExpMove010 = "Notice that a new number in white has appeared.";
	g2d.drawString(ExpMove01, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpMove02, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpMove010, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	
	Image image2 = null;
	try {
		 image2 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/quatre1.png"));
		}
		catch (IOException ex) {}
	g2d.drawImage(image2, x, y, 200,200, this);
	Image image3 = null;
	try {
		 image3 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/cinq.png"));
		}
		catch (IOException ex) {}
	g2d.drawImage(image3, x+250, y, 200,200, this);
	
	
	
	// The 233-pixel step leaves 33 pixels under the second pair of pictures before the levels
	// heading.
	y = y + 233;
	x=33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237)); 
	String Nivo = "The levels : ";
	g2d.drawString(Nivo, x, y);
	
	y = y + fm2.getHeight() + 13;
	g2d.setColor(Color.BLACK);
	
	x=33;
	String ExpMove1 = "Level 1 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove1, x, y);
	 FontMetrics fm3 = g2d.getFontMetrics();
	 x = x + fm3.stringWidth(ExpMove1);
	 g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove11 = "For each diagonal move will appear in white a new number and two at most for each vertical or horizontal move.";
	g2d.drawString(ExpMove11, x, y);
	y = y + fm2.getHeight() + 13;
	x=33;
	
	String ExpMove2 = "Level 2 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove2, x, y);
	           x = x + fm3.stringWidth(ExpMove2);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove22 = "For each diagonal move will appear in white two new numbers at most and one at most for each  vertical or horizontal move.";
	g2d.drawString(ExpMove22, x, y);
	y = y + fm2.getHeight() + 13;
	x=33;
	
	String ExpMove3 = "Level 3 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove3, x, y);
	           x = x + fm3.stringWidth(ExpMove3);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove33 = "For each diagonal move will appear in white three new numbers at most and none for each  vertical or horizontal move.";
	g2d.drawString(ExpMove33, x, y);
	y = y + fm2.getHeight() + 13;
	x=33;
	
	String ExpMove3_3 = "Level 3.3 : "; g2d.setFont(new Font(Plateaubis.Police, Font.BOLD | Font.ITALIC, font_p));
	g2d.drawString(ExpMove3_3, x, y);
	           x = x + fm3.stringWidth(ExpMove3_3);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpMove3_33 = "For each diagonal move will appear in white three new numbers at most and one for each  vertical or horizontal move.";
	g2d.drawString(ExpMove3_33, x, y);
	y = y + fm2.getHeight() + 26;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_T));
	g2d.setColor(new Color(7, 61, 237));
	String Aides = "The Resorts : ";
	g2d.drawString(Aides, x, y);
	x = x + fm1.stringWidth(Aides);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.setColor(Color.BLACK);
	String ExpAide = "... without forgetting the resorts available whatever the level is!!! The cost and the number of each resort are above on the right hand side of the screen.";
	String ExpAide1 = "Thus, there are 3 boosts, the first one is available from 233 points.";
	g2d.drawString(ExpAide, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide1, x, y);
	y = y + fm2.getHeight() + 13;
	x = 33;
	String VM = "The Boosts (3): ";
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.drawString(VM, x, y);
	x = x + fm3.stringWidth(VM);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpAide11 = "Available below the number 15. Increase all the numbers by 5.";
	String ExpAide111 = "Three fast right-clicks on V to activate it.";
	g2d.drawString(ExpAide11, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide111, x, y);
	y = y + fm2.getHeight() + 13;
	
	x = 33;
	String ViM = "Resort to V (1): Towards the victory! ";
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.drawString(ViM, x, y);
	x = x + fm3.stringWidth(ViM);
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	// The leading spaces inside the string add further room after the label, on top of the
	// measured width.
	String ExpAide12 = "   Three fast right-clicks on V. Use it from 21 to 23. Accede to + faster! ...and further surprises.";
	g2d.drawString(ExpAide12, x, y);
	y = y + fm2.getHeight() + 13;
	
	x = 33;
	String ExpAide2 = "Resort to + (3): ";
			String ExpAide2221 = " Three helps available beyond 24. At least one square must be empty. We let you discover by yourself!";
			String ExpAide2222 = " Three fast right-clicks on + to have the benefit of it.";
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	g2d.drawString(ExpAide2, x, y);
	// The label is drawn in plain bold but measured with the italic fm3, and both description
	// lines keep the resulting indent.
	x = x + fm3.stringWidth(ExpAide2);
	g2d.drawString(ExpAide2221, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide2222, x, y);
	y = y + fm2.getHeight() + 13;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String ExpAide22 = "Resort to 'Clear' (0): "; 
			String ExpAide2210 = "Left-click at the top right hand side of the screen then left-click to the bottom left hand side of the screen. ";
			String ExpAide2211 = "Clear all the numbers on the central line AND column below 24 and one at random... It is up to you to go and find the ‘Clear’ resorts!!! For that:";
			String ExpAide223 = "Do the same gesture as soon as a line or a column have five identical numbers.";
			String ExpAide224 = "OR a long right-click on a well chosen 1, 2, 3, 8, 11, 13, 15, 22, 24, 25, 27 and 28! Follow the advice delivered by the angels!";
			String ExpAide225 = "Four additional ‘Clear’ resorts, two boosts and a resort to + are hidden in the game!";
	g2d.drawString(ExpAide22, x, y);
	x = x + fm3.stringWidth(ExpAide22)+5;
	g2d.drawString(ExpAide2210, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide2211, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide223, x, y);
	y = y + fm2.getHeight();
	g2d.drawString(ExpAide224, x, y);
	y = y + fm2.getHeight() +13;
	
	String etoile = "*"; 
	String etoiles = "*     *";
	long_E = g2d.getFontMetrics().stringWidth(etoile);
	Setoil = (aide_larg-long_E)/2;
	g2d.drawString(etoile, Setoil, y);
	
	long_Es = g2d.getFontMetrics().stringWidth(etoiles);
	Setoils = (aide_larg-long_Es)/2;
	y = y + fm.getHeight() + 3;
	g2d.drawString(etoiles, Setoils, y);
	y = y + fm.getHeight() + 13;
	
	// x still holds the indent from the Clear block, so this line starts there and not at the
	// margin.
	g2d.drawString(ExpAide225, x, y);
	y = y + fm2.getHeight() + 13;
	
	g2d.drawString(etoile, Setoil, y);
	y = y + fm.getHeight() + 3;
	g2d.drawString(etoiles, Setoils, y);
	y = y + fm.getHeight() + 13;
	
	x = 33;
	g2d.setFont(new Font(Plateaubis.Police, Font.BOLD, font_p));
	String Thanks = "This game was conceived by Marc Aubert to pay tribute to two outstanding beings.";
	String Thanks1 = "Eternal gratitude!";
	g2d.drawString(Thanks, x, y);
	y = y + fm2.getHeight();
	// The final baseline is not checked against the panel height, so any line added here must
	// still fit inside the preferred size set in the constructor.
	g2d.drawString(Thanks1, x, y);
	

}	
}

}
}
