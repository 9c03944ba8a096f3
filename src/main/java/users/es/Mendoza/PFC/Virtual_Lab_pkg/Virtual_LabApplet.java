/*
 * Applet entry point that starts the Virtual_Lab simulation inside a web page. A static block
 * turns off four OSPRuntime tools before any instance exists. init registers resource search paths
 * and the "Inicio" page, then builds the model, caches its simulation and view, and opens the
 * Moodle link. _reset, _initialize and stop forward to the model or its simulation.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Virtual_LabApplet extends LauncherApplet {

  public Virtual_LabApplet () {
    super();
  }
  static {
    // Runs once, when the class loads, so these flags are set before init builds any model.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init () {
    super.init();
    // Search paths are registered before the model is built so that the images and HTML pages it
    // loads can be found.
    ResourceLoader.addAppletSearchPath("/users/es/Mendoza/PFC/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/es/Mendoza/PFC/");
    ResourceLoader.addSearchPath("users/es/Mendoza/PFC/");    
    Virtual_Lab._addHtmlPageInfo("Inicio", "_default_", "Inicio", "./Virtual_Lab_Intro_1.html");
 // create the simulation
    if(getParentFrame()!= null) {
      this._model = new Virtual_Lab("Tabla_de_gráficas2", getParentFrame(), getCodeBase(), this, null, true);
      this._simulation = this._model._getSimulation();
      this._view =  this._model._getView();    	
    } else {
    	this._model = new Virtual_Lab(null, null, getCodeBase(), this, null, true);
      this._simulation = this._model._getSimulation();
      this._view =  this._model._getView();    	
    }
    this._simulation.initMoodle();
  }
  
	public void _reset() {
	this._model._reset();
	}
	public void _initialize() {
	this._model._initialize();
	}
	
	public void stop() { this._model.getSimulation().onExit(); }
}
