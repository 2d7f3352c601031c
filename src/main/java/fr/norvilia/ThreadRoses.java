package fr.norvilia;

import java.awt.EventQueue;

public class ThreadRoses extends Thread {
	private int frameRate = 22;
	RosesTherese RT;
	public ThreadRoses(int Rose,int posX) {
	//Cr8 de l'objet graphique et ajout a la page
	RT = new RosesTherese(this,Rose,posX);
	// The roses layer starts at the board's left edge and spans the window height. RT also
	// receives this thread.
	RT.setBounds(Plateaubis.xcoin, 0, Plateaubis.largminn+72,Plateaubis.hautmin);EventQueue.invokeLater(() -> Fenetrebis.pan.add(RT));
	}
	/** Lancement de l'animation des roses*/
	public void run(){
		try{
		    while(!interrupted()){
		    	RT.update(); 
		    	RT.repaint();
		    	Thread.sleep(1000/frameRate);}			  
		   }
		catch (InterruptedException e){/*ignorer l'erreur*/}
		}
}
