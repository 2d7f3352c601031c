package fr.norvilia;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Lancement du main et lecture des fichiers de sauvegarde du jeu (dossier CI)
 */
public class Univers33{
 // dispositif de mise en mémoire de préférence des scores: 
 public static DataInputStream Ebestscore,format,f_couleur,Efinijeu;//pour lire les données du fichier binaire
 public static DataOutputStream  Sbestscore,Sformat,Sf_couleur,Sfinijeu,sortie;//pour écrire les données du fichier binaire
 public static int Don[]={1,2,3,8,11,13,15,22,24,25,27,28};
 public static int Mov[][]={{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0}};//tableau de zéros
 public static int Memoire[][]={{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0}};
 public static int Grille[][]={{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0}};	
 /**
  * Built during class initialisation, before main runs, while Grille still holds only zeros.
  */
 public static final Fenetrebis fenetre = new Fenetrebis(Grille);
 /**
  * A missing CI file ends main with the IOException.
  */
 public static void main(String[] args) throws IOException {            	
	    //générons 3 nombres à mettre dans la Grille
	    Grille=Plateaubis.Egale(Grille,Plateaubis.SgenererNombre(Grille));
	    Grille=Plateaubis.Egale(Grille,Plateaubis.SgenererNombre(Grille));
	    Grille=Plateaubis.Egale(Grille,Plateaubis.SgenererNombre(Grille));    
	    //lire la sauvegarde des meilleurs scores
	    Ebestscore= new DataInputStream(new FileInputStream("CI/bestscore33.ci"));
	    boolean eof = false; /*fin fichier*/
	    // Reads score/action pairs until EOF, so the last pair wins. An empty file leaves both
	    // unchanged, and a trailing lone int overwrites only Bscore.
	    while(!eof){/* TANT QUE PAS LA FIN DU FICHIER */try{	Plateaubis.Bscore = Ebestscore.readInt();Plateaubis.Baction = Ebestscore.readInt();}catch(EOFException e){eof = true;}}/*lire */         
	    //fermeture du flux
	    Ebestscore.close();
	    //lire la sauvegarde du niveau choisi
	    format= new DataInputStream(new FileInputStream("CI/format33.ci"));
	    boolean eofFormat = false; /*fin fichier*/
	    while(!eofFormat){/* TANT QUE PAS LA FIN DU FICHIER */
	    try{
	    	// Each value read clicks its level button, so the last value decides. 0 falls back to
	    	// level 1, and values other than 0, 1, 2, 3 and 33 click nothing.
	    	Plateaubis.NIV=format.readInt();if(Plateaubis.NIV==0){Plateaubis.NIV=1;Fenetrebis.niveau1.doClick();Fenetrebis.memoire_niveau=0;}if(Plateaubis.NIV==1){Fenetrebis.niveau1.doClick();Fenetrebis.memoire_niveau=0;}if(Plateaubis.NIV==2){Fenetrebis.niveau2.doClick();Fenetrebis.memoire_niveau=1;}
	    	if(Plateaubis.NIV==3){Fenetrebis.niveau3.doClick();Fenetrebis.memoire_niveau=2;}if(Plateaubis.NIV==33){Fenetrebis.niveau33.doClick();Fenetrebis.memoire_niveau=3;}}
	    catch(EOFException e){
	    	eofFormat = true;}}/*lire */         
	    //fermeture du flux
	    format.close();
	    //lire la sauvegarde de Finissement Total du jeu
	    Efinijeu= new DataInputStream(new FileInputStream("CI/finijeu33.ci"));
	    boolean eofFini = false; /*fin fichier*/
	    // The last int in the file wins; an empty file leaves finijeu unchanged.
	    while(!eofFini){/* TANT QUE PAS LA FIN DU FICHIER */try{	Plateaubis.finijeu = Efinijeu.readInt();}catch(EOFException e){eofFini = true;}}/*lire */         
	    //fermeture du flux
	    Efinijeu.close();
 }}
