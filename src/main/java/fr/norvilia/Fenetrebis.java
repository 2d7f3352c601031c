/*
 * Builds the full-screen Univers 33 window with its game, level, language, help and share menus,
 * and saves, reopens and restarts a game. Game state lives in static fields of Plateaubis, AnnimC
 * and Univers33. Save writes those fields to CI/donnees33.ci in a fixed order, and Restore reads
 * them back in the same order, so the two lists must change together. startagain puts the same
 * fields back to new-game values, and Restore calls it before reading. The language choice is kept
 * in CI/langue.ci and the level in CI/format33.ci; several menu handlers first check the flags
 * EstDescendue, atteint33 or fix_niveau.
 */
package fr.norvilia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

import static fr.norvilia.AnnimC.francais;
import static fr.norvilia.AnnimC.EstDescendue;
import static fr.norvilia.Plateaubis.atteint33;
import static fr.norvilia.Plateaubis.fix_niveau;
import static fr.norvilia.Plateaubis.NIV;
import static fr.norvilia.Plateaubis.aClignote;
import static fr.norvilia.Plateaubis.PassAnge;
import static fr.norvilia.Plateaubis.PassAnge233;
import static fr.norvilia.Plateaubis.PassAngeLastBoost;
import static fr.norvilia.Plateaubis.AngelIsRealClicked;
import static fr.norvilia.Plateaubis.AngelIsClicked;
import static fr.norvilia.Plateaubis.AngelIsClicked1;
import static fr.norvilia.Plateaubis.AngelIsClicked2;
import static fr.norvilia.Plateaubis.AngelIsClicked3;
import static fr.norvilia.Plateaubis.Ressuscitate;
import static fr.norvilia.Plateaubis.Repos;
import static fr.norvilia.Plateaubis.ANGEL;
import static fr.norvilia.Plateaubis.PASS_ANGEL;
import static fr.norvilia.Plateaubis.PASS_ANGEL_2;
import static fr.norvilia.Plateaubis.fix;
import static fr.norvilia.Plateaubis.score;
import static fr.norvilia.Plateaubis.Mvt;
import static fr.norvilia.Plateaubis.RAZ;
import static fr.norvilia.Plateaubis.MaxRAZ;
import static fr.norvilia.Plateaubis.nbRAZ;
import static fr.norvilia.Plateaubis.JUMP;
import static fr.norvilia.Plateaubis.nbjump;
import static fr.norvilia.Plateaubis.VM;
import static fr.norvilia.Plateaubis.CROIX;
import static fr.norvilia.Plateaubis.Warn;
import static fr.norvilia.Plateaubis.Warn2;
import static fr.norvilia.Plateaubis.PassDiv;
import static fr.norvilia.Plateaubis.MvtD;
import static fr.norvilia.Plateaubis.MemMaxCh;
import static fr.norvilia.Plateaubis.pass_1;
import static fr.norvilia.Plateaubis.pass_2;
import static fr.norvilia.Plateaubis.pass_3;
import static fr.norvilia.Plateaubis.pass_8;
import static fr.norvilia.Plateaubis.pass_11;
import static fr.norvilia.Plateaubis.pass_13;
import static fr.norvilia.Plateaubis.pass_15;
import static fr.norvilia.Plateaubis.pass_22;
import static fr.norvilia.Plateaubis.pass_24;
import static fr.norvilia.Plateaubis.pass_25;
import static fr.norvilia.Plateaubis.pass_27;
import static fr.norvilia.Plateaubis.pass_28;
import static fr.norvilia.Plateaubis.mem_max_grille;
import static fr.norvilia.Plateaubis.xList_choix;
import static fr.norvilia.Plateaubis.yList_choix;
import static fr.norvilia.Plateaubis.clickable;
import static fr.norvilia.Plateaubis.MemScore;
import static fr.norvilia.Plateaubis.jeuPass;
import static fr.norvilia.Plateaubis.aide2;
import static fr.norvilia.Plateaubis.aide3;
import static fr.norvilia.Plateaubis.aide8;
import static fr.norvilia.Plateaubis.aide11;
import static fr.norvilia.Plateaubis.aide13;
import static fr.norvilia.Plateaubis.aide15;
import static fr.norvilia.Plateaubis.aide22;
import static fr.norvilia.Plateaubis.aide24;
import static fr.norvilia.Plateaubis.aide25;
import static fr.norvilia.Plateaubis.aide27;
import static fr.norvilia.Plateaubis.aide28;
import static fr.norvilia.Plateaubis.pass;
import static fr.norvilia.Plateaubis.DIV;
import static fr.norvilia.Plateaubis.Egale;
import static fr.norvilia.Plateaubis.SgenererNombre;
import static fr.norvilia.Univers33.sortie;
import static fr.norvilia.Univers33.Grille;
import static fr.norvilia.Univers33.Don;
import static fr.norvilia.Univers33.fenetre;
import static fr.norvilia.Univers33.Sformat;

/**
 * The frame is built once through the constructor, and every other member is static, so Save,
 * Restore, startagain and the handlers all work on the same shared menus and fields.
 */
public class Fenetrebis extends JFrame{
	/**
	 * Screen width and height in pixels, read in the constructor and used both for the frame size
	 * and for the AnnimC panel.
	 */
	public static int larg;
	public static int haut;
	static int b=0;
	static int m=0;

	public static JScrollPane Scroll =new JScrollPane();
	public static Container contentPane;
	public static JPanel pan;
	/**
	 * Set to true once Save or Restore finishes without throwing.
	 */
	public static boolean pass_ancien=true;
	public static JMenuBar menuBar = new JMenuBar();
	private static JMenu partie = new JMenu("");
	public static JMenuItem performa = new JMenuItem("");
	public static JMenuItem restart = new JMenuItem(" ");
	public static JMenuItem ancien = new JMenuItem("");
	public static JMenuItem save = new JMenuItem("");
	public static JMenuItem quit = new JMenuItem(" ");

	public static JMenu niveaux = new JMenu("");
	public static JRadioButtonMenuItem niveau1 = new JRadioButtonMenuItem("");
	public static JRadioButtonMenuItem niveau2 = new JRadioButtonMenuItem("");
	public static JRadioButtonMenuItem niveau3 = new JRadioButtonMenuItem("");
	public static JRadioButtonMenuItem niveau33 = new JRadioButtonMenuItem("");

	/**
	 * Indexed by memoire_niveau: 0 is level 1, 1 is level 2, 2 is level 3 and 3 is level 3.3; the
	 * level handlers and Restore use it to set the radio selection.
	 */
	public static JRadioButtonMenuItem[] TAB ={niveau1,niveau2,niveau3,niveau33};
	/**
	 * TAB index of the last level accepted, saved and restored with the game; it must stay within
	 * 0..3, or Restore fails at TAB[memoire_niveau].
	 */
	public static int memoire_niveau=0;
	private static JMenu aide = new JMenu("");
	public static JMenuItem help = new JMenuItem("");
	public static FenetreAide FenAide = new FenetreAide();
	public static Performance Perform = new Performance();
	
	public static JMenu langue =new JMenu("");

	/**
	 * Language toggle whose text names the other language; its handler unchecks it after each
	 * click, so it behaves like a plain button rather than a choice.
	 */
	public static  JRadioButtonMenuItem fr_2 =new JRadioButtonMenuItem("");
	public static JMenu share =new JMenu("");
	public static JRadioButtonMenuItem sh =new JRadioButtonMenuItem("");


	/**
	 * Sizes the frame to the whole screen and adds an AnnimC built with that size, then builds the
	 * menus, reads the saved language, labels the items and wires every menu handler.
	 */
	public Fenetrebis(int[][] Grille)
	{
		// If the icon read throws IOException, it is ignored and the frame keeps its default icon.
		try {
			Image ic = null;
			ic = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/u33.png"));
			this.setIconImage(ic); //ic represente la Image de l'icone de la fenetre
		} catch (IOException ex) {
		}
		Toolkit tk = Toolkit.getDefaultToolkit(); 
		Dimension dimEc = tk.getScreenSize();
		larg = dimEc.width; 
		haut = dimEc.height;
		setSize(larg,haut);
		setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		setBackground(Color.BLACK);
		BorderLayout mainBordLayout = new BorderLayout(larg,haut);
		contentPane =getContentPane();
		contentPane.setBackground(Color.BLACK);
		contentPane.setLayout(mainBordLayout); 
		add(new AnnimC(larg,haut));
		setVisible(true);
		setTitle("Univers 33");
		setResizable(true); 
		setLocationRelativeTo(null); 
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 

		// Grouping makes the four level items mutually exclusive, so selecting one clears the
		// others; a refused level change relies on this when it reselects TAB[memoire_niveau].
		final ButtonGroup grp1 = new ButtonGroup();
		grp1.add(niveau1);
		grp1.add(niveau2);
		grp1.add(niveau3);
		grp1.add(niveau33);


		niveaux.add(niveau1);
		niveaux.addSeparator();
		niveaux.add(niveau2);
		niveaux.addSeparator();
		niveaux.add(niveau3);
		niveaux.addSeparator();
		niveaux.add(niveau33);

		langue.add(fr_2);
		share.add(sh);

		// One IOException here skips every icon load after the failing one, so those items stay
		// without icons.
		try{
			Image ni = null;
			ni = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/echelle16.png"));
			niveaux.setIcon(new ImageIcon(ni)); 

			Image ni1 = null;
			ni1 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/echelle1.png"));
			niveau1.setIcon(new ImageIcon(ni1)); 

			Image ni2 = null;
			ni2 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/echelle2.png"));
			niveau2.setIcon(new ImageIcon(ni2)); 

			Image ni3 = null;
			ni3 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/echelle3-32.png"));
			niveau3.setIcon(new ImageIcon(ni3)); 

			Image ni33 = null;
			ni33 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/echelle33.png"));
			niveau33.setIcon(new ImageIcon(ni33)); 

			Image dd = null;
			dd = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/share16.png"));
			share.setIcon(new ImageIcon(dd)); 

			Image dd1 = null;
			dd1 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/share32.png"));
			sh.setIcon(new ImageIcon(dd1)); 

			Image dd2 = null;
			dd2 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/interrog.png"));
			help.setIcon(new ImageIcon(dd2));

			Image dd3 = null;
			dd3 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/interrog16.png"));
			aide.setIcon(new ImageIcon(dd3));

			Image dd4 = null;
			dd4 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/parametre16.png"));
			partie.setIcon(new ImageIcon(dd4));

			Image dd5 = null;
			dd5 = ImageIO.read(this.getClass().getClassLoader().getResource("drawable/exclambleu32.png"));
			performa.setIcon(new ImageIcon(dd5));

		}catch (IOException ex){

		}


		niveaux.addSeparator();
		ButtonGroup grp2 = new ButtonGroup();
		partie.add(performa);
		partie.addSeparator();
		partie.add(restart);
		partie.addSeparator();
		partie.add(save);
		partie.addSeparator();
		partie.add(ancien);
		partie.addSeparator();
		partie.add(quit);
		aide.add(help);
		JSeparator separ = new JSeparator(JSeparator.VERTICAL);

		menuBar.add(partie);

		menuBar.add(niveaux);

		menuBar.add(langue);

		menuBar.add(aide);

		menuBar.add(share);


		// Level 1 is shown as selected until a saved game is reopened; Restore then selects
		// TAB[memoire_niveau].
		niveau1.setSelected(true);
		//-----------------prendre la langue du jeu ---------------
		try {
			// Reads booleans until end of file, so the last one written wins; setLangue writes
			// only one. A missing or unreadable file is swallowed by the outer catch, and francais
			// keeps the value it already had.
			DataInputStream Franc = new DataInputStream (new FileInputStream("CI/langue.ci"));
			boolean eof1=false;
			while(eof1==false){
				try{
					francais=Franc.readBoolean();
				}
				catch(EOFException e0)
				{
					eof1=true;
				}
			}
			Franc.close();
		}catch(Exception e){}

		//-----------------prendre la langue du jeu ---------------

		if(francais==true)
		{
			// These label sets are repeated in the language handler below; keep both copies in
			// step when a label changes.
			performa.setText("Records");
			partie.setText("Le jeu");
			restart.setText("Encore !");
			ancien.setText("Ouvrir");
			save.setText("Enregistrer ");
			quit.setText("Quitter ");
			niveaux.setText("Niveaux");
			niveau1.setText("Niveau 1");
			niveau2.setText("Niveau 2");
			niveau3.setText("Niveau 3");
			niveau33.setText("Niveau 3.3");
			aide.setText("Aide");
			help.setText("Règles du jeu");
			langue.setText("Langue");
			fr_2.setText("Anglais");
			share.setText("Partager");
			sh.setText("Capture d'écran");
		}
		else
		{
			performa.setText("Records");
			partie.setText("The game");
			restart.setText("Again !");
			ancien.setText("Open");
			save.setText("Save ");
			quit.setText("Quit ");
			niveaux.setText("Levels");
			niveau1.setText("Level 1");
			niveau2.setText("Level 2");
			niveau3.setText("Level 3");
			niveau33.setText("Level 3.3");
			aide.setText("Help");
			help.setText("Rules of the game ! ");
			langue.setText("Language");
			fr_2.setText("French");
			share.setText("Share");
			sh.setText("Screen Shot");
		}

		// Flips the language and repaints the help and records windows. It then saves the choice
		// through setLangue; if that write fails, the failure is ignored and the choice lasts only
		// for this run. Last, it relabels every menu and repaints this frame.
		fr_2.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				
				francais = !francais;
				fr_2.setSelected(false);
				FenAide.repaint();
				Perform.repaint();
				try {setLangue();
				}catch(Exception e){}
				if(francais==true)
				{
					performa.setText("Records");
					partie.setText("Le jeu");
					restart.setText("Encore !");
					ancien.setText("Ouvrir");
					save.setText("Enregistrer ");
					quit.setText("Quitter ");
					niveaux.setText("Niveaux");
					niveau1.setText("Niveau 1");
					niveau2.setText("Niveau 2");
					niveau3.setText("Niveau 3");
					niveau33.setText("Niveau 3.3");
					aide.setText("Aide");
					help.setText("Règles du jeu");
					langue.setText("Langue");
					fr_2.setText("Anglais");
					share.setText("Partager");
					sh.setText("Capture d'écran");
				}
				else
				{
					performa.setText("Records");
					partie.setText("The game");
					restart.setText("Again !");
					ancien.setText("Open");
					save.setText("Save ");
					quit.setText("Quit ");
					niveaux.setText("Levels");
					niveau1.setText("Level 1");
					niveau2.setText("Level 2");
					niveau3.setText("Level 3");
					niveau33.setText("Level 3.3");
					aide.setText("Help");
					help.setText("Rules of the game ! ");
					langue.setText("Language");
					fr_2.setText("French");
					share.setText("Share");
					sh.setText("Screen Shot");
				}
				Fenetrebis.this.repaint();
			}

		});
		// Screenshot item; like fr_2, it is unchecked after each click.
		sh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				sh.setSelected(false);
				// No screenshot is taken while atteint33 is true.
				if(atteint33==false)
				{
					try{
						
						// The content pane is painted into an off-screen image without alpha. On any
						// failure, including a zero-sized pane, the refusal message shows instead of
						// the share dialog.
						BufferedImage image = new BufferedImage(contentPane.getWidth(),contentPane.getHeight(),BufferedImage.TYPE_INT_RGB); 
						// paint draws the pane and its children into the image's graphics, so the
						// picture comes from the components rather than from reading the display.
						contentPane.paint(image.getGraphics()); 	
						// ImageIO.getCacheDirectory returns null unless a cache directory was set;
						// the File constructor then resolves Univers33.png against the working
						// directory. An exception returns early, so the success toast is never
						// queued after a failure.
						ImageIO.write(image, "png", new File(ImageIO.getCacheDirectory(),"Univers33.png"));}catch(Exception e){new Toast(francais ? "Refusé!" : "Denied Access!",27,187,1,10).setVisible(true);return;}
					// The success toast is queued on the event thread, only after the PNG has been
					// written.
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							try {
								if(francais==true)
								{
									Toast frame = new Toast("Partager Univers33.png avec vos amis !",72,161,0,107);
									frame.setVisible(true);
								}
								else
								{
									Toast frame = new Toast("Share Univers33.png with your friends!",72,161,0,107);
									frame.setVisible(true);}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

				}
			}
		});
		quit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Ends the JVM at once; the current game is not saved first.
				System.exit(0);
			} 
		});
		restart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
		
				// Restart, save and open only act when EstDescendue is true and atteint33 is false.
				if(EstDescendue==true&&atteint33==false){
					// startagain changes only static state, so the frame must be repainted to show
					// the new grid.
					startagain();
					Fenetrebis.this.repaint();}
			} 
		});
     	save.addActionListener(new ActionListener() 
		{
           public void actionPerformed(ActionEvent arg0) { 
        	   // Save opens the file before its try block, so a file that cannot be created, for
        	   // example when the CI folder is missing, also ends in this toast.
        	   if(EstDescendue==true&&atteint33==false)
        	   {try {Save();} catch (IOException ex) {new Toast(francais ? "Refusé!" : "Denied Access!",27,187,1,10).setVisible(true);}} 
           } 
		});
		ancien.addActionListener(new ActionListener() 
		{
	           public void actionPerformed(ActionEvent arg0) { 

	        	   // Restore reports both a missing file and a read error as IOException, and
	        	   // either one lands in this toast.
	        	   if(EstDescendue==true&&atteint33==false)
        	   {try {Restore();} catch (IOException ex) {new Toast(francais ? "Refusé!" : "Denied Access!",27,187,1,10).setVisible(true);}} 
	           } 
		});
		help.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				FenAide.repaint();
				FenAide.setVisible(true);
			}
		});
		performa.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				Perform.repaint();
				Perform.setVisible(true);
			}
		});
		niveau1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				// When fix_niveau is true the change is accepted: NIV takes the new level,
				// memoire_niveau its TAB index, and setNiv stores NIV, with write failures
				// ignored. Otherwise the ButtonGroup has already moved the selection, so
				// TAB[memoire_niveau] is reselected to undo it, and a refusal toast is queued on
				// the event thread.
				if(fix_niveau==true){
					NIV=1;
					memoire_niveau=0;
					try {setNiv(1);
					} catch (Exception e) {}
				}
				else{
					TAB[memoire_niveau].setSelected(true);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							try {
								if(francais==true)
								{
									Toast frame = new Toast("Refusé!",27,187,1,10);
									frame.setVisible(true);
								}
								else
								{
									Toast frame = new Toast("Denied Access!",27,187,1,10);
									frame.setVisible(true);}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
		niveau2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				// Same pattern as level 1, with NIV 2 and TAB index 1.
				if(fix_niveau==true){
					NIV=2;
					memoire_niveau=1;
					try {setNiv(2);
					} catch (Exception e) {}
				}else{
					TAB[memoire_niveau].setSelected(true);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							try {
								if(francais==true)
								{
									Toast frame = new Toast("Refusé!",27,187,1,10);
									frame.setVisible(true);
								}
								else
									{
									Toast frame = new Toast("Denied Access!",27,187,1,10);
									frame.setVisible(true);}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
		niveau3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				// Same pattern as level 1, with NIV 3 and TAB index 2.
				if(fix_niveau==true){
					NIV=3;
					memoire_niveau=2;
					try {setNiv(3);
					} catch (Exception e) {}
				}
				else{
					TAB[memoire_niveau].setSelected(true);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							try {
								if(francais==true)
								{
									Toast frame = new Toast("Refusé!",27,187,1,10);
									frame.setVisible(true);
								}
								else
									{
									Toast frame = new Toast("Denied Access!",27,187,1,10);
									frame.setVisible(true);}

							} catch (Exception e) {
								e.printStackTrace();
							}
						} 
					});
				}
			}
		});
		niveau33.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				// Same pattern as level 1, with NIV 33 and TAB index 3.
				if(fix_niveau==true){
					NIV=33;
					memoire_niveau=3;
					try {setNiv(33);
					} catch (Exception e) {}
				}else{
					TAB[memoire_niveau].setSelected(true);
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							try {
								if(francais==true)
								{
									Toast frame = new Toast("Refusé!",27,187,1,10);
									frame.setVisible(true);
								}
								else
									{
									Toast frame = new Toast("Denied Access!",27,187,1,10);
									frame.setVisible(true);}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});

	}

	/**
	 * Writes the game as one binary record: each boolean takes one byte and each int four,
	 * big-endian. Here that is 30 booleans and 52 ints, 30 + 208 = 238 bytes. The order of the
	 * writes is the file format, so Restore must read the same fields in the same order. Once the
	 * file is open, finally closes it even if a write fails, and pass_ancien is set only when
	 * every write succeeded.
	 */
	public static void Save() throws IOException
	{
		sortie= new DataOutputStream (new FileOutputStream ("CI/donnees33.ci"));
		try {
			sortie.writeBoolean(aClignote);
			sortie.writeBoolean(PassAnge);
			sortie.writeBoolean(PassAnge233);
			sortie.writeBoolean(PassAngeLastBoost);
			sortie.writeBoolean(AngelIsRealClicked);
			sortie.writeBoolean(AngelIsClicked);
			sortie.writeBoolean(AngelIsClicked1);
			sortie.writeBoolean(AngelIsClicked2);
			sortie.writeBoolean(AngelIsClicked3);
			sortie.writeBoolean(Ressuscitate);
			sortie.writeInt(Repos);
			sortie.writeInt(ANGEL);
			sortie.writeBoolean(PASS_ANGEL);
			sortie.writeBoolean(PASS_ANGEL_2);
			sortie.writeBoolean(fix);
			sortie.writeInt(NIV);
			sortie.writeInt(score);
			sortie.writeInt(Mvt);
			sortie.writeInt(RAZ);
			sortie.writeInt(MaxRAZ);
			sortie.writeInt(nbRAZ);
			sortie.writeInt(JUMP);
			sortie.writeInt(nbjump);
			sortie.writeInt(VM);
			sortie.writeInt(CROIX);
			sortie.writeBoolean(Warn);
			sortie.writeBoolean(Warn2);
			sortie.writeBoolean(PassDiv);
			sortie.writeInt(MvtD);
			sortie.writeInt(MemMaxCh);
			sortie.writeBoolean(pass_1);
			sortie.writeBoolean(pass_2);
			sortie.writeBoolean(pass_3);
			sortie.writeBoolean(pass_8);
			sortie.writeBoolean(pass_11);
			sortie.writeBoolean(pass_13);
			sortie.writeBoolean(pass_15);
			sortie.writeBoolean(pass_22);
			sortie.writeBoolean(pass_24);
			sortie.writeBoolean(pass_25);
			sortie.writeBoolean(pass_27);
			sortie.writeBoolean(pass_28);

			// The grid is written as 25 ints with the first index in the outer loop; Restore fills
			// it in the same order, so Grille must be at least 5 by 5.
			for(int i=0;i<=4;i++){
				for(int j=0;j<=4;j++){
					sortie.writeInt(Grille[i][j]);
				}
			}
			// Only the first 12 Don entries are stored; these are the entries startagain fills.
			for(int i=0;i<12;i++){
				sortie.writeInt(Don[i]);}
			sortie.writeBoolean(mem_max_grille);
			sortie.writeBoolean(fix_niveau);
			sortie.writeInt(memoire_niveau);
		} finally {
			sortie.close();
		}
		pass_ancien=true;
	}

	/**
	 * Reloads the game written by Save. startagain runs once the file is open, so fields that are
	 * not in the file (clickable, MemScore, jeuPass, the aide flags, pass, DIV) get their new-game
	 * values, and a missing file leaves the game in progress as it is.
	 */
	public static void Restore() throws IOException
	{
		DataInputStream entree = new DataInputStream(new FileInputStream ("CI/donnees33.ci"));
		startagain();
		boolean eof=false;
		// The loop reads whole records until EOF. A file written by Save holds one 238-byte
		// record, so the second pass hits EOF at its first readBoolean and changes nothing. If the
		// file is cut short, fields read before the cut take the file's values and the rest keep
		// the values startagain gave them.
		while(eof==false){
			try {
				aClignote=entree.readBoolean();
				PassAnge=entree.readBoolean();
				PassAnge233=entree.readBoolean();
				PassAngeLastBoost=entree.readBoolean();
				AngelIsRealClicked=entree.readBoolean();
				AngelIsClicked=entree.readBoolean();
				AngelIsClicked1=entree.readBoolean();
				AngelIsClicked2=entree.readBoolean();
				AngelIsClicked3=entree.readBoolean();
				Ressuscitate=entree.readBoolean();
				Repos=entree.readInt();
				ANGEL=entree.readInt();
				PASS_ANGEL=entree.readBoolean();
				PASS_ANGEL_2=entree.readBoolean();
				fix=entree.readBoolean();
				NIV=entree.readInt();
				score=entree.readInt();
				Mvt=entree.readInt();
				RAZ=entree.readInt();
				MaxRAZ=entree.readInt();
				nbRAZ=entree.readInt();
				JUMP=entree.readInt();
				nbjump=entree.readInt();
				VM=entree.readInt();
				CROIX=entree.readInt();
				Warn=entree.readBoolean();
				Warn2=entree.readBoolean();
				PassDiv=entree.readBoolean();
				MvtD=entree.readInt();
				MemMaxCh=entree.readInt();
				pass_1=entree.readBoolean();
				pass_2=entree.readBoolean();
				pass_3=entree.readBoolean();
				pass_8=entree.readBoolean();
				pass_11=entree.readBoolean();
				pass_13=entree.readBoolean();
				pass_15=entree.readBoolean();
				pass_22=entree.readBoolean();
				pass_24=entree.readBoolean();
				pass_25=entree.readBoolean();
				pass_27=entree.readBoolean();
				pass_28=entree.readBoolean();
				for(int i=0;i<=4;i++){
					for(int j=0;j<=4;j++){
						Grille[i][j]=entree.readInt();
					}
				}
				for(int i=0;i<12;i++){
					Don[i]=entree.readInt();}
				mem_max_grille=entree.readBoolean();
				fix_niveau=entree.readBoolean();
				memoire_niveau=entree.readInt();
			} catch (java.io.EOFException e) { eof=true; }
		}
		entree.close();
		xList_choix.clear();
		yList_choix.clear();
		// The radio selection follows the restored index. A memoire_niveau outside 0..3 throws
		// ArrayIndexOutOfBoundsException here, after the stream is closed and the state is already
		// loaded.
		TAB[memoire_niveau].setSelected(true);
		fenetre.repaint();
		pass_ancien=true;}

	/**
	 * Puts every game field back to the start of a new game: counters, flags, a cleared 5 by 5
	 * grid and the Don list. It neither repaints nor writes files, so callers repaint afterwards.
	 */
	public static void startagain()
	{
		xList_choix.clear();
		yList_choix.clear();
		clickable=true;
		Repos=3;
		MemScore=0;
		aClignote=false;
		PassAnge=false;
		PassAnge233=false;
		PassAngeLastBoost=false;
		AngelIsRealClicked=false;
		AngelIsClicked=false;  
		AngelIsClicked1=false;
		AngelIsClicked2=false;
		AngelIsClicked3=false;
		Ressuscitate=false;
		ANGEL=0;
		PASS_ANGEL=false;
		PASS_ANGEL_2=false;
		fix=true;
		jeuPass=true;
		pass_1=true;
		pass_3=true;
		pass_2=true;
		pass_8=true;
		pass_11=true;
		pass_13=true;
		pass_15=true;
		pass_22=true;
		pass_24=true;
		pass_25=true;
		pass_27=true;
		pass_28=true;
		aide2=true;
		aide3=true;
		aide8=true;
		aide11=true;
		aide13=true;
		aide15=true;
		aide22=true;
		aide24=true;
		aide25=true;
		aide27=true;
		aide28=true;
		atteint33=false;
		pass=true;
		Warn=true;
		Warn2=false;
		DIV=false;
		PassDiv=false;
		fix_niveau=true;
		mem_max_grille=false;
		score=0;
		RAZ=0;
		MaxRAZ=0;
		// With RAZ and MaxRAZ both 0 this gives 533; each unit by which MaxRAZ exceeds RAZ would
		// add 100, so MaxRAZ 2 with RAZ 0 gives 733.
		nbRAZ=533+100*(MaxRAZ-RAZ);
		JUMP=3;
		// JUMP is 3 here, so nbjump is 233; each jump below 3 adds 100, so JUMP 1 would give 433.
		nbjump=233+100*(3-JUMP);
		VM=1;
		CROIX=3;
		Mvt=0;
		// Every cell is zeroed before the centre cell [2][2] gets 40, so the first SgenererNombre
		// call sees a board holding only that centre value.
		for(int i=0;i<=4;i++){
			for(int j=0;j<=4;j++){
				Grille[i][j]=0;			}}
		Grille[2][2]=40;
		// Egale and SgenererNombre are applied three times in a row, each call working on the grid
		// the previous one left; every result is assigned back to the shared Grille.
		Grille=Egale(Grille,SgenererNombre(Grille));
		Grille=Egale(Grille,SgenererNombre(Grille));
		Grille=Egale(Grille,SgenererNombre(Grille));
		mem_max_grille=false;
		// Don starts as 1, 2, 3, 8, 11, 13, 15, 22, 24, 25, 27 and 28, the same numbers as the
		// pass_ flags set above.
		Don[0]=1;
		Don[1]=2;
		Don[2]=3;
		Don[3]=8;
		Don[4]=11;
		Don[5]=13;
		Don[6]=15;
		Don[7]=22;
		Don[8]=24;
		Don[9]=25;
		Don[10]=27;
		Don[11]=28;
	}

	/**
	 * Writes the current NIV as one int to CI/format33.ci, replacing the file, then repaints the
	 * game window; each level handler assigns NIV just before calling.
	 */
	public static void setNiv(int niv) throws IOException
	{
		Sformat=new DataOutputStream (new FileOutputStream ("CI/format33.ci"));
		Sformat.writeInt(NIV);
		Sformat.close();
		fenetre.repaint();
	}
	/**
	 * Stores francais as a single boolean in CI/langue.ci, replacing the file; the constructor
	 * reads it back at the next start.
	 */
	public static void setLangue() throws IOException
	{
		DataOutputStream Langue=new DataOutputStream (new FileOutputStream ("CI/langue.ci"));
		Langue.writeBoolean(francais);
		Langue.close();
	}
}
