/*
 * Connects a Virtual_Lab model to its view and to the EJS Simulation runtime. The constructor
 * stores itself and a new Virtual_LabView on the model, sets frame rate and steps per display,
 * resets, adds the "Inicio" description page and chooses a locale. setViewLocale writes the
 * English titles, labels, image files and button texts onto named view elements and then lets the
 * base class finish. initMoodle creates a MoodleConnection only when the applet supplies every
 * needed parameter.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class Virtual_LabSimulation extends Simulation {

  /**
   * The same object the constructor stores in _model._view. It is assigned before the locale is
   * chosen, and setViewLocale reaches every element through it.
   */
  private Virtual_LabView mMainView;

  /**
   * _captureFlag changes only the order of two calls: when true, autoplay is turned off before
   * reset(); when false, after it. The applet always passes true.
   */
  public Virtual_LabSimulation( Virtual_Lab _model, String view, Frame _frame, URL _codeBase, boolean _captureFlag) {
    super();
    this.videoUtil = new VideoUtil( );
    // Under the "osp_ejs" system property the string must equal "true". If reading the property
    // throws, for example a SecurityException inside a restricted applet, the run counts as not
    // under EJS.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));  } catch (Exception e) { this.setUnderEjs(false); }
    this.setCodebase(_codeBase);
    this.setModel(_model);
    // The model's _simulation and _view back-references are set here. The view is built with this
    // simulation, the requested view name and the frame.
    _model._simulation = this;
    this.mMainView = _model._view = new Virtual_LabView( this, view, _frame); // set up the view
    this.setView(_model._view);
    // Only in an applet run is the main window captured into the applet. Its name matches the one
    // getMainWindow returns.
    if(_model._isApplet())_model._getApplet().captureWindow( _model, "Tabla_de_gráficas2");

    // Steps per display comes from the model, so the model fixes how many steps run between two
    // redraws at 20 frames per second.
    this.setFPS(20);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    if(_captureFlag) {
    	this.setAutoplay(false);
    	this.reset();
    } else {
    	this.reset();
    	this.setAutoplay(false);
    }
    // The page name matches the "Inicio" page the applet registers with _addHtmlPageInfo. The
    // panel is rebuilt right after so the page appears.
    this.addDescriptionPage("Inicio", 693,326,true);  // Main page
    this.recreateDescriptionPanel();
    // If there is no applet or no "locale" parameter, the current locale item is applied again.
    // Otherwise the parameter string is turned into a LocaleItem and forced.
    if(_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) this.setLocaleItem(this.getLocaleItem(),false);   // looks for a locale and set it
    else this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); // Check if a locale is forced
  }

/**
 * Lists the three top-level windows, with the main window first, matching getMainWindow.
 */
public List<String> getWindowsList () {
  List<String> list = new ArrayList<String>();
  list.add("Tabla_de_gráficas2");
  list.add("Tabla_de_gráficas");
  list.add("Tanque");
  return list;
}


public String getMainWindow () {
  return "Tabla_de_gráficas2";
}



/**
 * Each element is looked up by name, and setProperty returns the element, so several properties
 * can be chained in one statement. Calls with no setProperty only look the element up. Size values
 * are "width,height" pairs, such as "620,330" for Scope 1.
 */
protected void setViewLocale () { //translate the view to the locale


mMainView.getConfigurableElement("Tabla_de_gráficas2").setProperty("title","Scope 1")
  .setProperty("size","620,330");
mMainView.getConfigurableElement("Cantida_hidrogeno").setProperty("title","{$H_2} produced")
  .setProperty("titleX","t (s)")
  .setProperty("titleY","$m^3");
mMainView.getConfigurableElement("Ca");
mMainView.getConfigurableElement("Produccion").setProperty("title","Production rate")
  .setProperty("titleX"," t(s)")
  .setProperty("titleY","N{$m^3}/h");
mMainView.getConfigurableElement("Pr");
mMainView.getConfigurableElement("Tabla_de_gráficas").setProperty("title","Scope 2")
  .setProperty("size","620,305");
mMainView.getConfigurableElement("Agua_consumida").setProperty("title","Water consumption")
  .setProperty("titleX","t (s)")
  .setProperty("titleY","Liter");
mMainView.getConfigurableElement("Vh");
mMainView.getConfigurableElement("Temperatura2").setProperty("title","Service {$T^a}")
  .setProperty("titleX","t (s)")
  .setProperty("titleY","K");
mMainView.getConfigurableElement("T");
mMainView.getConfigurableElement("Tanque").setProperty("title","Electrolyser scheme")
  .setProperty("size","700,685");
mMainView.getConfigurableElement("Panel");
mMainView.getConfigurableElement("Hidrogeno_Producido");
mMainView.getConfigurableElement("Agua_consumida2");
mMainView.getConfigurableElement("tuberia");
mMainView.getConfigurableElement("tuberiasup");
mMainView.getConfigurableElement("re1");
mMainView.getConfigurableElement("re2");
mMainView.getConfigurableElement("re3");
mMainView.getConfigurableElement("re4a");
mMainView.getConfigurableElement("re5bajo");
mMainView.getConfigurableElement("re6bajo");
mMainView.getConfigurableElement("entrada");
mMainView.getConfigurableElement("entrada2");
mMainView.getConfigurableElement("re4b");
mMainView.getConfigurableElement("imagen").setProperty("imageFile","./stack.jpg");
mMainView.getConfigurableElement("bombeo1");
mMainView.getConfigurableElement("bomba");
mMainView.getConfigurableElement("bombeo12");
mMainView.getConfigurableElement("hidrogeno");
mMainView.getConfigurableElement("hidrogeno2");
mMainView.getConfigurableElement("tanqueA").setProperty("imageFile","./tank.JPG");
mMainView.getConfigurableElement("tanqueA2").setProperty("imageFile","./tank.JPG");
mMainView.getConfigurableElement("tub2");
mMainView.getConfigurableElement("tub4");
mMainView.getConfigurableElement("re5");
mMainView.getConfigurableElement("Re6");
mMainView.getConfigurableElement("tub3");
mMainView.getConfigurableElement("tub5");
mMainView.getConfigurableElement("escapeA");
mMainView.getConfigurableElement("escapeB");
mMainView.getConfigurableElement("escape");
mMainView.getConfigurableElement("Dep_Agua").setProperty("text","Water tank");
mMainView.getConfigurableElement("ox");
mMainView.getConfigurableElement("ox2");
mMainView.getConfigurableElement("oxigeno_Producido");
// The leading spaces belong to the format text shown next to each valve value, so they set where
// the label sits.
mMainView.getConfigurableElement("v1A").setProperty("valueFormat","          1A");
mMainView.getConfigurableElement("v1B").setProperty("valueFormat","          1B");
mMainView.getConfigurableElement("v2A").setProperty("valueFormat","          2A");
mMainView.getConfigurableElement("v2B").setProperty("valueFormat","          2B");
mMainView.getConfigurableElement("v3A").setProperty("valueFormat","          3A");
mMainView.getConfigurableElement("v3B").setProperty("valueFormat","    3B");
mMainView.getConfigurableElement("v4A").setProperty("valueFormat","          4A");
mMainView.getConfigurableElement("v4B").setProperty("valueFormat","          4B");
mMainView.getConfigurableElement("out_prod").setProperty("text","H  produced");
mMainView.getConfigurableElement("out_waste").setProperty("text","H  exhausted");
mMainView.getConfigurableElement("Stack").setProperty("text","Stack electrolysis");
mMainView.getConfigurableElement("Bomba").setProperty("text","Water pump");
mMainView.getConfigurableElement("TanqueH").setProperty("text","Hydrogen tank");
mMainView.getConfigurableElement("TanqueO").setProperty("text","Oxygen tank");
mMainView.getConfigurableElement("NivelH20");
mMainView.getConfigurableElement("Nivel_H");
mMainView.getConfigurableElement("Nivel_O");
mMainView.getConfigurableElement("Pot");
mMainView.getConfigurableElement("PSA").setProperty("text","PSA system");
mMainView.getConfigurableElement("TA").setProperty("text","A");
mMainView.getConfigurableElement("TB").setProperty("text","B");
mMainView.getConfigurableElement("imagen2").setProperty("imageFile","./etps.JPG");
mMainView.getConfigurableElement("LED1");
mMainView.getConfigurableElement("LED2");
mMainView.getConfigurableElement("LED3");
mMainView.getConfigurableElement("subindice").setProperty("text","2");
mMainView.getConfigurableElement("subindice2").setProperty("text","2");
mMainView.getConfigurableElement("alerta");
mMainView.getConfigurableElement("nube").setProperty("imageFile","./nube_png_by_someartist-d5mya6n.png");
mMainView.getConfigurableElement("Presion");
mMainView.getConfigurableElement("t1A").setProperty("text","1A");
mMainView.getConfigurableElement("t1B").setProperty("text","1B");
mMainView.getConfigurableElement("t2A").setProperty("text","2A");
mMainView.getConfigurableElement("t2B").setProperty("text","2B");
mMainView.getConfigurableElement("nube2").setProperty("imageFile","./nube_png_by_someartist-d5mya6n.png");
mMainView.getConfigurableElement("t3A").setProperty("text","3A");
mMainView.getConfigurableElement("t3B").setProperty("text","3B");
mMainView.getConfigurableElement("t4A").setProperty("text","4A");
mMainView.getConfigurableElement("t4B").setProperty("text","4B");
mMainView.getConfigurableElement("aliment1");
mMainView.getConfigurableElement("aliment2");
mMainView.getConfigurableElement("valvula");
mMainView.getConfigurableElement("exh1");
mMainView.getConfigurableElement("exh2");
mMainView.getConfigurableElement("imagen01").setProperty("imageFile","./Captura.JPG");
mMainView.getConfigurableElement("panel");
mMainView.getConfigurableElement("Prod").setProperty("format","Prod = # Nm3/h ");
mMainView.getConfigurableElement("I").setProperty("format","I= ### A ");
mMainView.getConfigurableElement("barra").setProperty("format","Cells installed = ");
mMainView.getConfigurableElement("panel_botones");
// The two-state button shows PLAY with the play icon in its on state and PAUSE with the pause icon
// in its off state. Both icons are OSP resource paths.
mMainView.getConfigurableElement("botonDosEstados").setProperty("textOn","PLAY")
  .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
  .setProperty("textOff","PAUSE")
  .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
mMainView.getConfigurableElement("valvula2").setProperty("textOn","Open valve")
  .setProperty("textOff","Close valve");
// Size "10,20" gives the reset button a fixed width and height.
mMainView.getConfigurableElement("reset").setProperty("text","RESET")
  .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
  .setProperty("size","10,20");
 // Runs after every local property is set, so anything the base class applies comes last.
 super.setViewLocale();
}
@Override
  public LauncherApplet initMoodle() {
    // The base class supplies the launching applet. The null check covers the case where it
    // returns none, and no Moodle connection is made then.
    LauncherApplet ejsapp = super.initMoodle();
    // only connect to Moodle when every required applet parameter is present
    if (ejsapp!=null && ejsapp.getParameter("moodle_upload_file")!=null && ejsapp.getParameter("ejsapp_id")!=null &&  ejsapp.getParameter("user_id")!=null && ejsapp.getParameter("context_id")!=null && ejsapp.getParameter("language")!=null && ejsapp.getParameter("username")!=null) { 
    	// When any parameter is missing, moodle keeps its earlier value. The applet is returned in
    	// both cases.
    	moodle = new MoodleConnection(ejsapp,this);
    }
    return ejsapp;
  }
}
