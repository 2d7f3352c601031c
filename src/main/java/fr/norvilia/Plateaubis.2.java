package fr.norvilia;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;

/**
 * Panel over a 5x5 board held in Univers33.Grille[row][column]. All state is static, so every
 * instance and every scheduled task reads and writes the same flags and counters.
 */
public class Plateaubis extends JPanel implements MouseListener, MouseMotionListener  {
	
	/**
	 * Taille is the side of one clickable cell in pixels. largminn is the width given to every
	 * help panel. hautmin is the height given to every overlay added to Fenetrebis.pan.
	 */
	public static int 
						largminn=462,
						xcoin,
						ycoin,
						x_VCr,
						y_VCr,
						Taille=72,
						RAZ=0, MaxRAZ=0,
						Xang1,Yang1,Xang2,Yang2,XduVMc,YduVMc,XduCr,YduCr
						,hautmin=0;
	
	
	/**
	 * Each pass_N stays true until target N has been placed once; after that its block no longer
	 * fires. The aideN flags below work the same way for the help panels.
	 */
	public static boolean tps,pass_1=true,pass_2=true,pass_3=true, pass_8=true
						,pass_11=true,pass_13=true
						, pass_15=true,pass_28=true,pass_27=true,pass_22=true,pass_24=true,pass_25=true,mem_max_grille=false,fix=true
						, clickable=true;
	
	public Timer Tim;
	
	///////////////////
	// Booléens des Aides  //
	//////////////////////
		
	public static boolean aide11=true,aide2=true,aide3=true,aide8=true,aide13=true,aide15=true,aide22=true,aide24=true,aide25=true,aide27=true,aide28=true,PassMenu=true;
	
        @Override
        public void mousePressed(MouseEvent ev)
  {
  	// The press position is copied now, so the delayed test uses where the button went down, not
  	// where the pointer is later.
  	final int A=ev.getX(), B=ev.getY();
  	if (clickable==true )
  	{
  		
  		if(Tim==null)
  		{
  			// One Timer is created and then reused. java.util.Timer runs all its tasks on a single
  			// thread, so tasks queued by quick presses run one after another, never at the same
  			// time.
  			Tim=new Timer();	
  		}
  		// Le test du clic est différé de 1033 ms
  		Tim.schedule( new TimerTask( )
  		  {  
  		    @Override
  		    public void run( )
  		    {
  		    // tps is set before any test reads it, and every test below requires it.
  		    tps=true;
  		    
  		  //////////////////////////////////////////////
  		 // Objet Target UP en Escamotage des murs      //
  		/////////////////////////////////////////////////
  		    		

  				int x_VCroix	=	xcoin	+	14	+	90	*y_VCr;
                                // Here the column comes from y_VCr and the row from x_VCr, the
                                // reverse of the i/j loops below. With y_VCr=1 and x_VCr=3 the
                                // cell starts at xcoin+104, ycoin+305.
                                int y_VCroix	=	ycoin	+	35	+	90	*x_VCr;

                                  				
                                // This needs the right button, mem_max_grille and fix. fix is
                                // cleared first, so this block fires at most once.
                                if  (((ev.getModifiers() & InputEvent.BUTTON3_MASK)!=0 )&&tps&&A>=	x_VCroix	&&A<=	x_VCroix	+	Taille	&&B>=	y_VCroix	&&B<=	y_VCroix	+	Taille	&&tps==true&&mem_max_grille==true&& fix ==true  )
                    	        	{//sauvegarde des coordonnées de TargetUp en mémoire
                    	    fix=false;
                    	      XduCr=x_VCroix;
                    	      YduCr=y_VCroix;
                    	      // This target adds 3 to RAZ and MaxRAZ; every angel target below
                    	      // adds 1.
                    	      RAZ+=3; MaxRAZ+=3;
                    	    
                    	      // Once clickable is false, later presses schedule nothing. A test
                    	      // that is already queued still runs.
                    	      clickable=false;
                    		  TargetUpEff3 targetUpEff3 = new TargetUpEff3(x_VCr,y_VCr);
                    		  targetUpEff3.setBounds(XduVMc ,  YduVMc,72,hautmin);
                    		  Fenetrebis.pan.add(targetUpEff3);
                    	
                    		  
                    	        	}
                    	        	//   Target Angel 1         
                    		      
                    				for(int i = 0; i <= 4; ++i) 
                    				{
                    							for(int j = 0; j <= 4; ++j) 
                    							{
                    								// A cell's top-left corner is (xcoin+14+90*column,
                    								// ycoin+35+90*row), and a hit means both coordinates
                    								// fall within Taille of it, edges included. Example:
                    								// row 1, column 2 gives x in [xcoin+194, xcoin+266]
                    								// and y in [ycoin+125, ycoin+197].
                    								int xij = 	xcoin + 14 + 90 * j, yij =  	ycoin + 35 + 90 * i ;
                    								
                    								// Target 1 is the only angel that needs the right
                    								// button, and it is accepted on any cell.
                    								if (((ev.getModifiers() & InputEvent.BUTTON3_MASK)!=0 )&&tps==true&&pass_1==true&& Univers33.Grille[i][j]==1&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)		
                    								    {
                    									   	    	Xang1=xij ;Yang1=yij;
                    									   	    	pass_1=false;
                    									   	    	// Each target clears its own Don slot: 1→0, 2→1,
                    									   	    	// 3→2, 8→3, 11→4, 13→5, 15→6, 22→7, 24→8, 25→9,
                    									   	    	// 27→10, 28→11.
                    									   	    	Univers33.Don[0]=0;	
                    									   	    	RAZ++; MaxRAZ++;
                    									                     TargetAngel	TAG	= new TargetAngel (i,j);
                    															// Angel overlays take the whole column of the
                    															// clicked cell: 72 wide, from y=0 down to hautmin.
                    															TAG.setBounds(xcoin	+	14	+	(90*j),	0	,		72,	(int)	hautmin	);
                    															Fenetrebis.pan.add(TAG);
                    							 							repaint();
                    								  
                    								    }	
                    									   	    			
                    							}
                    				}

                    					//   Target Angel 24 et 27: lignes et colonnes 1 à 3, sauf le centre         
                    		      
                    					for(int i = 1; i <= 3; ++i) 
                    					{
                    							for(int j = 1; j <= 3; ++j) 
                    							{
                    									int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
                                         
                    									   	// The centre is excluded, so 24 and 27 are only
                    									   	// placed on the eight cells around it.
                    									   	if (i==2&&j==2)
                    									   	{
                    									   		
                    									   	}
                    									   	else
                    									   	{
                    									   		//   Target Angel 24:         

                    								    if (tps==true&&pass_24==true&& Univers33.Grille[i][j]==24&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille) 
                    								    {pass_24=false;	Univers33.Don[8]=0;	RAZ++; MaxRAZ++;

                    								    TargetAngel24	TAG24	= new TargetAngel24	(i,j);
                    														TAG24.setBounds(xcoin+14	+	j*90,	0			,		72,	(int)	hautmin	);
                    														Fenetrebis.pan.add(TAG24);
                    							 						repaint(); 
                    								    }
                    								    //  TargetAngel27         

                    									if (tps==true&&pass_27==true&&Univers33.Grille[i][j]==27&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
                    								    {
                    									   pass_27=false;	Univers33.Don[10]=0;	RAZ++; MaxRAZ++;	
                    									   TargetAngel27 TAG27= new TargetAngel27(i,j);
                    											TAG27.setBounds(xcoin+14+j*90,	0,		72,	(int)	hautmin	);
                    													Fenetrebis.pan.add(TAG27);
                    										repaint();
                    								    }
                    									   	}
                    							}
                    					}
                    		
                    					//  Aide24 et Aide27 
                    for(int i = 0; i <= 4; ++i) 
	{
		for(int j = 0; j <= 4; ++j) 
		{
		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
			
						// The excluded cells are exactly those eight ring cells. A 24 or 27
						// anywhere else, including the centre, opens its help panel instead.
						if (!(i==2&&j==1)&&!(i==1&&j==1)&&!(i==3&&j==1)&&!(	i==1&&j==2)&&!(	i==3&&j==2)&&!(	i==1&&j==3)&&!(i==2&&j==3)&&!(	i==3&&j==3)		)
						{
						// Help only appears while the matching target has not been placed. It also
						// clears PassMenu, and its panel spans the board width from xcoin.
						if (tps==true&&aide24==true&&pass_24==true&&Univers33.Grille[i][j]==24&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide24=false;	PassMenu=false;repaint();
						
						Aide24 H24= new Aide24();
								H24.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
										Fenetrebis.pan.add(H24);    
						}
						if (tps==true&&aide27 ==true&&Univers33.Grille[i][j]==27&&pass_27==true&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide27=false;	PassMenu=false;repaint();
						
						Aide27 H27= new Aide27();
								H27.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
										Fenetrebis.pan.add(H27);     

						}
						
						}
						
						}
}
                    					
       //   TargetAngel 22        

		for(int i = 2; i <= 4; ++i) 
           {
			int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

                     // Target 22 is placed on column 2, rows 2 to 4, or on row 4, columns 1 to 3.
                     if (tps==true&&pass_22==true&& Univers33.Grille[i][2]==22&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
                     {pass_22=false;		Univers33.Don[7]=0; 	RAZ++; MaxRAZ++; 
                    		TargetAngel22 TAG22= new TargetAngel22(i,2);
				                TAG22.setBounds(xcoin+14+2*90,	0,		72,	(int)	hautmin);
										Fenetrebis.pan.add(TAG22);
                    		  repaint();
                     }
			}
                   for(int j = 1; j <= 3; ++j) 
                   {

                           int x4j=	xcoin+14+j*90, y4j =ycoin+35+4*90 ;
                                    		
                           // Cell (4,2) is also checked by the column loop. pass_22 was already
                           // cleared there, so the same cell cannot place a second overlay.
                           if (tps==true&&pass_22==true&& Univers33.Grille[4][j]==22&&A>=x4j&&A<=x4j+Taille&&B>=y4j&&B<=y4j+Taille) 
                                    		 {pass_22=false;		Univers33.Don[7]=0; 	RAZ++; MaxRAZ++;
                                    		  TargetAngel22 TAG22= new TargetAngel22(4,j);
                            				                TAG22.setBounds(xcoin+14+j*90,	0		,	72,	(int)	hautmin	);
                            										Fenetrebis.pan.add(TAG22);
                                    		  repaint();
	                            }

	        }
            
	 for(int i = 0; i <= 4; ++i) 
	{
		for(int j = 0; j <= 4; ++j) 
		{
		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
			// These five exclusions are the cells where 22 can be placed; a 22 on any other cell
			// shows Aide22.
			if (!(i==2&&j==2)&&!(	i==3&&j==2)&&!(	i==4&&j==2)&&!(	i==4&&j==1)&&!(	i==4&&j==3))
		{
										if (tps==true&&aide22==true&&pass_22==true&&Univers33.Grille[i][j]==22&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
	{ aide22=false;	PassMenu=false;repaint();
 			
	Aide22 H22= new Aide22();
				H22.setBounds(xcoin,	0,	largminn,			(int)hautmin	);
				Fenetrebis.pan.add(H22);    
}
		}
								}
}
	
                   // TargetAngel 3:        

                   for(int i = 0; i <= 4; i+=4) 
                   {
                   							// A step of 4 visits only the four corners. The centre
                   							// is tested separately below, so target 3 has five
                   							// valid cells.
                   							for(int j = 0; j <= 4; j+=4) 
                   							{
                   								int xij = 	xcoin + 14 + 90 * j, yij =  	ycoin + 35 + 90 * i ;
                   								if (tps==true&&pass_3==true&& Univers33.Grille[i][j]==3&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)		
                   								    {
                   									   	    	pass_3=false;
                   									   	    	Univers33.Don[2]=0;	 RAZ++; MaxRAZ++;
                   									                     TargetAngel3	TAG3= new TargetAngel3 (i,j);
                   															TAG3.setBounds(xcoin	+	14	+	(90*j),	0	,		72,	(int)	hautmin	);
                   															Fenetrebis.pan.add(TAG3);
                   							 							repaint();
                   								  
                   								    }	
                   									   	    			
                   							}
                   	
                   				}

                            int x22=	xcoin+14+2*90, y22 =ycoin+35+2*90 ;
                   			if (tps==true&&pass_3==true&& Univers33.Grille[2][2]==3&&A>=x22&&A<=x22+Taille&&B>=y22&&B<=y22+Taille)		
                   				    {
                   					   	    	pass_3=false;
                   					   	    	Univers33.Don[2]=0;	 RAZ++; MaxRAZ++;
                   					                     TargetAngel3	TAG3= new TargetAngel3 (2,2);
                   											TAG3.setBounds(xcoin	+	14	+	(2*90),	0	,		72,	(int)	hautmin	);
                   											Fenetrebis.pan.add(TAG3);
                   					repaint();
                   				    }
                   for(int i = 0; i <= 4; ++i) 
                   {
                   		for(int j = 0; j <= 4; ++j) 
                   		{
                   		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
                   			
                   			// This skips the five valid cells of target 3.
                   			if (!(	i==2&&j==2)&&!( i==0&&j==0)&&!( i==4&&j==4)&&!( i==4&&j==0)&&!( i==0&&j==4))
                   								{
                   										if (tps==true&&aide3==true&&pass_3==true&&Univers33.Grille[i][j]==3&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
                   	{ aide3=false;	PassMenu=false;repaint();
                    			
                   	Aide3 H3= new Aide3();
                   				H3.setBounds(xcoin,	0,	largminn,			(int)hautmin	);
                   								Fenetrebis.pan.add(H3);    
                   }
                   								}
                   		
                       	
                   			
                   								}
                   }
                   //   TargetAngel 28        
						
							for(int i = 1; i <= 3; ++i) 
							{
									// Targets 28 and 25 use a plus shape: column 2 rows 1 to 3,
									// and row 2 columns 1 to 3.
									int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

																	 if (tps==true&&pass_28==true&& Univers33.Grille[i][2]==28&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
																 {pass_28=false;		Univers33.Don[11]=0; 	RAZ++; MaxRAZ++; 
																		TargetAngel28 TAG28= new TargetAngel28(i,2);
																			TAG28.setBounds(xcoin+14+2*90,	0			,		72,	(int)	hautmin	);
																			Fenetrebis.pan.add(TAG28);
																		  repaint();
																 }
							}
									
													
												for(int j = 1; j <= 3; ++j) 
												{
														int x2j=	xcoin+14+j*90, y2j =ycoin+35+2*90 ;
																											
														// The centre (2,2) is in both loops; the pass flag
														// cleared by the first loop stops a second
														// placement.
														if (tps==true&&pass_28==true&& Univers33.Grille[2][j]==28&&A>=x2j&&A<=x2j+Taille&&B>=y2j&&B<=y2j+Taille) 
																				 {pass_28=false;		Univers33.Don[11]=0; 	RAZ++; MaxRAZ++; 
																					 TargetAngel28 TAG28= new TargetAngel28(2,j);
																					TAG28.setBounds(xcoin+14+j*90,			0,		72,	(int)	hautmin	);
																				
																							Fenetrebis.pan.add(TAG28);
																							repaint();
																				}


																	}		
							for(int i = 0; i <= 4; ++i) 
							{
								for(int j = 0; j <= 4; ++j) 
								{
									int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
								  // This skips the five cells of the plus; any other 28 shows
								  // Aide28.
								  if  (!(i==2&&j==2)&&!(i==1&&j==2)&&!(i==3&&j==2)&&!(i==2&&j==1)&&!(i==2&&j==3))
								{
										if (tps==true&&aide28==true&&pass_28==true&&Univers33.Grille[i][j]==28&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
									{ aide28=false;	PassMenu=false;repaint();
												
									Aide28 H28= new Aide28();
											H28.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
													Fenetrebis.pan.add(H28);
									}
								}

								}
							}

                		 // TargetAngel 25         

                	 for(int i = 1; i <= 3; ++i) 
                	 {
       			int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

                                 if (tps==true&&pass_25==true&& Univers33.Grille[i][2]==25&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
                 {pass_25=false;		Univers33.Don[9]=0; 	RAZ++; MaxRAZ++; 
                				TargetAngel25 TAG25= new TargetAngel25(i,2);
                					TAG25.setBounds(xcoin+14+2*90,	0			,		72,	(int)	hautmin	);
                					Fenetrebis.pan.add(TAG25);
                				  repaint();
                 }
                	 }
						

		for(int j = 1; j <= 3; ++j) 
		{
       		int x2j=	xcoin+14+j*90, y2j =ycoin+35+2*90 ;
                                    		
                                    		 if (tps==true&&pass_25==true&& Univers33.Grille[2][j]==25&&A>=x2j&&A<=x2j+Taille&&B>=y2j&&B<=y2j+Taille) 
                                    		 {pass_25=false;		Univers33.Don[9]=0; 	RAZ++; MaxRAZ++; 
                                    		 TargetAngel25 TAG25= new TargetAngel25(2,j);
                                    			TAG25.setBounds(xcoin+14+j*90,	0			,		72,	(int)	hautmin	);
                            							Fenetrebis.pan.add(TAG25);
                                    			  repaint();
                                    		 }


	        }		
                	
                  for(int i = 0; i <= 4; ++i) 
                  {
                          		for(int j = 0; j <= 4; ++j) 
                          		{
                          		    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
                          			// This uses the same plus exclusion as 28.
                          			if (!(i==2&&j==2)&&!(i==1&&j==2)&&!(i==3&&j==2)&&!(i==2&&j==1)&&!(i==2&&j==3))
                          								{
                          										if (tps==true&&aide25==true&&pass_25==true&&Univers33.Grille[i][j]==25&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide25=false;	PassMenu=false;repaint();
       			
       				Aide25 H25= new Aide25();
       						H25.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
       								Fenetrebis.pan.add(H25);    
       }
                          								}
                          		
                              	
                          			
                          								}
                  }
 
                            // TargetAngel 2: dernière ligne
							for(int j = 0; j <= 4; ++j) 
							{
								int x4j=	xcoin+14+j*90, y4j =ycoin+35+4*90 ;
							
							

										// Target 2 is only placed on the last row. Like target 1,
										// it records the cell corner, here in Xang2/Yang2.
										if (tps==true&&pass_2==true&& Univers33.Grille[4][j]==2&&A>=x4j&&A<=x4j+Taille&&B>=y4j&&B<=y4j+Taille)
								 
									{ 	Xang2=xcoin+14+90*j	; Yang2=ycoin+35+4*90 ;
									pass_2=false;
									Univers33.Don[1]=0;		RAZ++; MaxRAZ++;
									TargetAngel2 TAG2= new TargetAngel2(4,j);
									TAG2.setBounds(xcoin+14+j*90,	0		,72,	(int)hautmin);
											Fenetrebis.pan.add(TAG2);
									repaint();

									} 

							}
								
                            // Rows 0 to 3 are every row except the one where 2 can be placed.
                            for(int i = 0; i <= 3; ++i) 
                            {
							for(int j = 0; j <= 4; ++j)
							{ int xij=	xcoin+14+90*j, yij =ycoin+35+90*i ;
							
								if (tps==true&&aide2==true&&pass_2==true&&Univers33.Grille[i][j]==2&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
								{ aide2=false;	PassMenu=false;repaint();
								
								Aide2 H2= new Aide2();
										H2.setBounds(xcoin,	0,	largminn,	(int)hautmin);
										Fenetrebis.pan.add(H2);    
								}
							}
                            }

                                                      
							// TargetAngel 8:        
							
						for(int i = 0; i <= 4; ++i) 
						{
							int xi2=	xcoin+14+2*90, yi2 =ycoin+35+i*90 ;

											 // Target 8 is only placed in the middle column.
											 if (tps==true&&pass_8==true&& Univers33.Grille[i][2]==8&&A>=xi2&&A<=xi2+Taille&&B>=yi2&&B<=yi2+Taille) 
										 {pass_8=false;		Univers33.Don[3]=0; 	RAZ++; MaxRAZ++; 
												TargetAngel8 TAG8= new TargetAngel8(i,2);
											TAG8.setBounds(xcoin+14+2*90,	0			,		72,	(int)	hautmin	);
									
												Fenetrebis.pan.add(TAG8);
												  repaint();
										 }
                    				}
                    				
							for(int i = 0; i <= 4; ++i) 
										{
											for(int j = 0; j <= 4; ++j) 
											{
											    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
												// Every column except the middle one is where 8
												// shows its help.
												if (j!=2)
                                                                                        {
														if (tps==true&&aide8==true&&pass_8==true&&Univers33.Grille[i][j]==8&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide8=false;	PassMenu=false;repaint();
														
														Aide8 H8= new Aide8();
																H8.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
																Fenetrebis.pan.add(H8);  
														}
                                                                                        }
												}
										}        					
                            		  // TargetAngel 11:    
										for(int j = 0; j <= 4; ++j) 
										{       int i=4-j ;
											// With i = 4 - j, the loop walks the anti-diagonal
											// (4,0), (3,1), (2,2), (1,3), (0,4).
											int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
												

															 if (tps==true && pass_11==true&& Univers33.Grille[i][j]==11&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille) 
																				{pass_11=false;		Univers33.Don[4]=0; 	RAZ++; MaxRAZ++; 
																				TargetAngel11 TAG11= new TargetAngel11(i,j);
																				TAG11.setBounds(xcoin+14+j*90,	0			,		72,	(int)	hautmin	);
																				Fenetrebis.pan.add(TAG11);
																				  repaint();
																				}


											}
										
										 for(int i = 0; i <= 4; ++i)
												{
		    for(int j = 0; j <= 4; ++j) 
		{
			    int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
			if (!(i==2&&j==2)&&!(i==4&&j==0)&&!(i==3&&j==1)&&!(i==1&&j==3)&&!(i==4&&j==0))

		{
                                                                if( tps==true&&aide11==true&&pass_11==true&&Univers33.Grille[i][j]==11&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)
		{ aide11=false;	PassMenu=false;repaint();
			Aide11 H11=new Aide11();
		H11.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
		Fenetrebis.pan.add(H11);
}
		}

								}
		}
											// TargetAngel 13:  
						
										 for(int i = 1; i <= 2; ++i) 
											{
											// j takes only 1 and 3. Together with (0,2) below,
											// this gives target 13 five cells.
											for(int j = 1; j <= 3; j+=2) 
								{
								int xij=	xcoin+14+90*j, yij =ycoin+35+90*i ;
								
								if (tps==true&&pass_13==true&& Univers33.Grille[i][j]==13&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille)		
								    {
									   	    	pass_13=false;
									   	    	Univers33.Don[5]=0;	 RAZ++; MaxRAZ++;
									                     TargetAngel13	TAG13= new TargetAngel13 (i,j);
															TAG13.setBounds(xcoin	+	14	+	(90*j),	0	,		72,	(int)	hautmin	);
															Fenetrebis.pan.add(TAG13);
							 							repaint();
								  
								    }	
									   	    			
							}
											}
																																			
								int x02=	xcoin+14+2*90, y02 =ycoin+35+0*90 ;
										if (tps==true&&pass_13==true&& Univers33.Grille[0][2]==13&&A>=x02&&A<=x02+Taille&&B>=y02&&B<=y02+Taille)		
								    {
									   	    	pass_13=false;
									   	    	Univers33.Don[5]=0;	 RAZ++; MaxRAZ++;
									                     TargetAngel13	TAG13= new TargetAngel13 (0,2);
															TAG13.setBounds(xcoin	+	14	+	(2*90),	0	,		72,	(int)	hautmin	);
															Fenetrebis.pan.add(TAG13);
								repaint();
								    }
							
							for(int i = 0; i <= 4; ++i) 
							{
								for(int j = 0; j <= 4; ++j) 
								{
								int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
								if (!(i==2&&j==0)&&!(i==1&&j==1)&&!(i==1&&j==3)&&!(i==2&&j==1)&&!(i==2&&j==3))
								{
								if (tps==true&&aide13==true&&pass_13==true&&Univers33.Grille[i][j]==13&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide13=false;	PassMenu=false;repaint();
								
								Aide13 H13= new Aide13();
								H13.setBounds(xcoin,	0,	largminn,	(int)hautmin	);
								Fenetrebis.pan.add(H13);    
								}
								}

								}
							}							
                           // TargetAngel 15: première ligne
							for(int j = 0; j <= 4; ++j) 
									{    
										
											
											int x0j=	xcoin+14+j*90, y0j =ycoin+35+0*90 ;
												


											 	// Target 15 is only placed on the first row.
											 	if (tps==true&&pass_15==true&& Univers33.Grille[0][j]==15&&A>=x0j&&A<=x0j+Taille&&B>=y0j&&B<=y0j+Taille) 

										 {pass_15=false;		Univers33.Don[6]=0; 	RAZ++; MaxRAZ++; 
											TargetAngel15 TAG15= new TargetAngel15(0,j);
												TAG15.setBounds(xcoin+14+j*90,	0			,		72,	(int)	hautmin	);
												Fenetrebis.pan.add(TAG15);
											  repaint();
										 }
									}
							// Starting at row 1 covers every cell outside the first row.
							for(int i = 1; i <= 4; ++i) 
										{
											for(int j = 0; j <= 4; ++j) 
											{
											
												int xij=	xcoin+14+j*90, yij =ycoin+35+i*90 ;
												
										if (tps==true&&aide15==true&&pass_15==true&&Univers33.Grille[i][j]==15&&A>=xij&&A<=xij+Taille&&B>=yij&&B<=yij+Taille){ aide15=false;	PassMenu=false;repaint();
												
										Aide15 H15= new Aide15();
												H15.setBounds (xcoin,	0,	largminn,	(int)hautmin	);
												Fenetrebis.pan.add(H15);
										}
											}
										}
                          


  			    	
  		    }}, 1033);
  		}	
    }
}
