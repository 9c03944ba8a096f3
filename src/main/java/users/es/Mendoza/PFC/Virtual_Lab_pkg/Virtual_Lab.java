/*
 * Runs a time-stepped process simulation. One ODE integrates T against t, and a chain of plain
 * procedures then advances pressure Ca, companion quantity CaOx, water use Vh and a valve-cycle
 * phase w on each step, opening dialogs at pressure checkpoints. The framework calls _resetModel,
 * then _initializeModel, then _stepModel followed by _updateModel on each step; _updateModel
 * recomputes cell count, pressure and power from fixed relations. All state lives in public double
 * fields shared by the procedures, the ODE inner class and the _method_for_ callbacks that turn it
 * into texts, levels, colours and fill flags. Static helpers handle command-line options, resource
 * lists and localized HTML pages.
 */
package users.es.Mendoza.PFC.Virtual_Lab_pkg;

import static java.lang.Math.pow;
import static java.lang.Math.sin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.ZenoEffectListener;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model subclass whose fields are both the simulation state and the values the view binds to;
 * _simulation is set in the constructor, while _view is not assigned anywhere in this class.
 */
public class Virtual_Lab extends Model {

	public Virtual_LabSimulation _simulation = null;
	public Virtual_LabView _view = null;
	public Virtual_Lab _model = this;

	/**
	 * Maps a page name to one entry per locale; being static, it is shared by every instance.
	 */
	private static java.util.Map<String,java.util.Set<HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<HtmlPageInfo>>();

	public static void _addHtmlPageInfo(String name, String locale, String description, String htmlPageName) {
		// The set is created on first use of a name; a locale string that LocaleItem does not
		// recognise is dropped, while the name still keeps an empty set.
		java.util.Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(name);
		if(pageSet==null) {
			pageSet = new java.util.HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(name,pageSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if(localeItem != null) pageSet.add(new HtmlPageInfo(localeItem,description,htmlPageName));
	}

	/**
	 * An exact locale match returns at once; otherwise the last default-locale entry seen is
	 * returned, or null when the name is unknown or has no default entry. With only a _default_
	 * page registered, any other locale gets that page.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem localeItem) {
		java.util.Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(name);
		if(pageSet==null) return null;
		HtmlPageInfo ret = null;
		for(HtmlPageInfo pg : pageSet) {
			if(pg.getLocaleItem().isDefaultItem()) ret = pg;
			if(pg.getLocaleItem().equals(localeItem)) return pg;
		}
		return ret;
	}

	public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem localeItem) { return _getHtmlPageClassInfo(name,localeItem); }

	public static String _getEjsModel() { return "/users/es/Mendoza/PFC/Virtual Lab.ejs"; }
	public String _getClassEjsModel() { return Virtual_Lab._getEjsModel(); }

	/**
	 * A fresh set is built on each call, so a caller may change it without affecting later calls.
	 */
	public static java.util.Set<String> _getEjsResources() { 
		java.util.Set<String> hashSet=new java.util.HashSet<String>(); 
		hashSet.add("/users/es/Mendoza/PFC/Captura.JPG"); 
		hashSet.add("/users/es/Mendoza/PFC/tank.JPG"); 
		hashSet.add("/users/es/Mendoza/PFC/stack.jpg"); 
		hashSet.add("/users/es/Mendoza/PFC/nube_png_by_pamgalindo-d5mya6n.png"); 
		hashSet.add("/users/es/Mendoza/PFC/uhuhu.JPG"); 
		hashSet.add("/users/es/Mendoza/PFC/etps.JPG"); 
		return hashSet; 
	} 
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

	public static String _getModelDirectory() { return "users/es/Mendoza/PFC/"; }
	public String _getClassModelDirectory() { return Virtual_Lab._getModelDirectory(); }

	public static Dimension _getEjsAppletDimension() { return new Dimension(620,330); }

	public View _getView() { return _view; }

	public Simulation _getSimulation() { return _simulation; }

	/**
	* Checks if the arguments provide information for a LookAndFeel
	* and tries to use it,
	* so that this can be passed on to the main frame.
	*/
	public static boolean _common_initialization(String[] __processArguments) {
		String __str_l_f_ = null;
		boolean __bool_decor_ = true;
		if(__processArguments != null) {
			// -_lookAndFeel takes the following argument as its value; the decoration flags may
			// appear in any order and the last one seen wins.
			for(int __processArg=0;__processArg<__processArguments.length;__processArg++) {
				if(__processArguments[__processArg].equals("-_lookAndFeel")) {
					__str_l_f_ = __processArguments[++__processArg];
				}
				else if(__processArguments[__processArg].equals("-_decorateWindows")) {
					__bool_decor_ = true;
				}
				else if(__processArguments[__processArg].equals("-_doNotDecorateWindows")) {
					__bool_decor_ = false;
				}
			}
		}
		// The decoration choice is only applied together with a named look and feel; on its own it
		// has no effect.
		if(__str_l_f_!=null) OSPRuntime.setLookAndFeel(__bool_decor_,__str_l_f_);

		// Add model path
		ResourceLoader.addSearchPath("users/es/Mendoza/PFC/");

		// Set library path
		String __url_library_ = "/Users/labuser/Desktop/EjsS_5.2/bin/config/";
		boolean __isEJSLibrary_ = false;
		try {
			// Launcher mode turns on only when the property is exactly the string true; any
			// exception while reading it is ignored.
			if("true".equals(System.getProperty("org.osp.launcher"))) {
				OSPRuntime.setLauncherMode(true);
			}
		}
		catch(Exception exc) { }
		try {
			// When the osp_ejs property exists the library path is set here; otherwise it is set
			// further down, so the same path ends up set either way.
			String __prop_ = System.getProperty("osp_ejs");
			if(__prop_!=null) {
				__isEJSLibrary_ = true;
				Simulation.setPathToLibrary(__url_library_);
			}
		}
		catch(Exception exc) {
			__isEJSLibrary_ = false;
		}

		try {
			// A missing or non-numeric screen property throws and is ignored, leaving the default
			// screen.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		}
		catch(Exception exc) { }

		if(!__isEJSLibrary_) Simulation.setPathToLibrary(__url_library_);
		// HTML pages
		_addHtmlPageInfo("Inicio","_default_","Inicio","./Virtual_Lab_Intro_1.html");

		// Success
		return true;
	}

	/**
	* Provides a test launcher for the model
	* @param __processArguments String[]
	*/
	public static void main(String[] __processArguments) {
		// Initialize
		boolean __success = _common_initialization(__processArguments);
		if(!__success) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new Virtual_Lab(__processArguments);
	}

	/**
	* Create a new model with the given arguments, useful for a View.
	* @param __processArguments String[]
	* @return JComponent
	*/
	public static JComponent getModelPane(String[] __processArguments, JFrame __frame) {
		// Initialize
		boolean __success = _common_initialization(__processArguments);
		if(!__success) return null;
		// Builds the model with auto start on and returns the view element of that name; the cast
		// requires that element to be a Swing component.
		Virtual_Lab __model = new Virtual_Lab("Tabla_de_gráficas2",__frame,null,null,__processArguments,true);
		return (JComponent) __model._getView().getComponent("Tabla_de_gráficas2");
	}

	/**
	 * This form passes false for auto start, unlike the one taking process arguments.
	 */
	public Virtual_Lab() {
		// Call the constructor with all arguments as null
		this(null,null,null,null,null,false);
	}

	public Virtual_Lab(String[] processArguments) {
		// Call the constructor with all arguments
		this(null,null,null,null,processArguments,true);
	}

	public Virtual_Lab(String __name, Frame __parent, URL __url, LauncherApplet __applet, String[] __processArguments, boolean _auto_start) {
		// Control windows stay hidden while the simulation is built and are released only after
		// the arguments are processed.
		ControlWindow.setKeepHidden(true);
		__theArguments = __processArguments;
		__theApplet = __applet;
		// Handle the number format (in case there are commas involved)
		NumberFormat formatter = NumberFormat.getInstance();
		// Only a DecimalFormat exposes its separators; any other format leaves the locale
		// untouched.
		if(formatter instanceof DecimalFormat) {
			char dotChar = '.';
			// The symbols a format returns are a copy, so the dot is set through the locale the formats use.
			if(((DecimalFormat) formatter).getDecimalFormatSymbols().getDecimalSeparator() != dotChar) Locale.setDefault(Locale.Category.FORMAT, Locale.US);
		}
		// Load the simulation
		_simulation = new Virtual_LabSimulation(this,__name,__parent,__url,_auto_start);
		_simulation.processArguments(__processArguments); // Process the arguments in the simulation
		ControlWindow.setKeepHidden(false);
	}

	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	* First initialization of the model (after constructor).
	* Everything is initialized except the view, solvers and big memory data.
	*/
	public void _resetModel() {
		// Restores every field to its declared start value and re-enables every page, so a reset
		// undoes both state changes and page toggles made at run time.
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		_isEnabled_evolution3 = true;
		_isEnabled_evolution4 = true;
		_isEnabled_evolution5 = true;
		_isEnabled_evolution6 = true;
		_isEnabled_constraints1 = true;
		I = 1000.0;
		t = 0.0;
		dt = 0.1;
		Cp = 0.715;
		m = 30.0;
		Ncell = 15.0;
		T = 293.0;
		Pr = 0.0;
		Nfa = 26.81;
		R = 0.082;
		Ca = 0.0;
		ph = 0.0899;
		Vh = 0.0;
		valvle = 0.0;
		CaPlot = 0.0;
		Nteocel = 0.0;
		Prd = 5.0;
		Tserv = 353.0;
		w = 6.0;
		tciclo = 0.0;
		x = 0.0;
		level = 1.05;
		aux = 1.0;
		Pmodif = 0.0;
		Pot = 0.0;
		CaOx = 0.0;
		color1 = Color.green;
		color2 = Color.black;
		color3 = Color.black;
		z = 0.0;
		// The ODE object is built last, after T and t hold their start values, because its
		// constructor copies them into the solver state and registers it under its page name,
		// replacing any previous entry.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	* Initialize the solvers
	*/
	public void _initializeSolvers() {
		for(EjsS_ODE _ode:_privateOdesList.values()) _ode.initializeSolver();
	}

	/**
	* Initialize the model
	*/
	public void _initializeModel() {
		__shouldBreak = false;
		_initializeSolvers();
	}

	/**
	* Reset the solvers
	*/
	public void _automaticResetSolvers() {
		// Only marks the solver to reinitialize from the current fields on its next step; the
		// explicit reset below asks for a user reinitialize instead.
		_ODEi_evolution1.automaticResetSolver();
	}

	/**
	* Explicit solvers reset
	*/
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}

	/**
	* Advance to the next step
	*/
	public void _stepModel() {
		__shouldBreak = false;
		// Flags are copied first so that a page toggled during this step does not change which
		// procedures run for the rest of it. The ODE must run before the procedures, which read
		// the T and t it writes; a set __shouldBreak stops the remaining ones.
		boolean _enabled_evolution1 = _isEnabled_evolution1;
		boolean _enabled_evolution2 = _isEnabled_evolution2;
		boolean _enabled_evolution3 = _isEnabled_evolution3;
		boolean _enabled_evolution4 = _isEnabled_evolution4;
		boolean _enabled_evolution5 = _isEnabled_evolution5;
		boolean _enabled_evolution6 = _isEnabled_evolution6;
		if(_enabled_evolution1) { _ODEi_evolution1.step(); }
		if(__shouldBreak) return;
		if(_enabled_evolution2) { _evolution2(); }
		if(__shouldBreak) return;
		if(_enabled_evolution3) { _evolution3(); }
		if(__shouldBreak) return;
		if(_enabled_evolution4) { _evolution4(); }
		if(__shouldBreak) return;
		if(_enabled_evolution5) { _evolution5(); }
		if(__shouldBreak) return;
		if(_enabled_evolution6) { _evolution6(); }
		if(__shouldBreak) return;
	}

	/**
	* Loads the values from the view window if needed
	*/
	public void _readFromViewAfterUpdate() { }

	/**
	* Enforce constraints
	*/
	public void _updateModel() {
		__shouldBreak = false;
		// Runs after each step, so Ncell, m, Pr and Pot always reflect the state the procedures
		// just produced.
		if(_isEnabled_constraints1) { _constraints1(); }
		if(__shouldBreak) return;
	}

	/**
	* Free some memory when necessary
	*/
	public void _freeMemory() {
		// Marks the simulation ended and drops the ODE object before asking the JVM to collect
		// garbage.
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc(); // Extra push
	}

	// Private hashtable with the ODE´s
	protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();
	public EjsS_ODE _getODE(String _name) {
		// Hashtable.get throws on a null key, which is turned into a null result here.
		try { return _privateOdesList.get(_name); }
		catch(Exception exc) { return null; }
	}
	public InterpolatorEventSolver _getEventSolver(String _odeName) {
		// An unknown name makes get return null, so the chained call throws; that is caught and
		// returned as null.
		try { return _privateOdesList.get(_odeName).getEventSolver(); }
		catch(Exception exc) { return null; }
	}
	public void _setSolverClass(String _odeName,Class<?> _solverClass) {
		try { _privateOdesList.get(_odeName).setSolverClass(_solverClass); }
		catch(Exception exc) { System.err.println("There is no ODE with this name "+_odeName); }
	}
	/**
	 * Returns the resolved class name, or null for a null name or an unknown ODE.
	 */
	public String _setSolverClass(String _odeName,String _solverNames) {
		if(_solverNames==null) { System.err.println("Null solver class name!"); return null; }
		try { return _privateOdesList.get(_odeName).setSolverClass(_solverNames); }
		catch(Exception exc) { System.err.println("There is no ODE with this name "+_odeName); }
		return null;
	}

	/**
	 * Methods for actions defined from EJS
	 */
	public void _method_for_botonDosEstados_actionOn() {
		_play();
	}
	public void _method_for_botonDosEstados_actionOff() {
		_pause();
	}
	public void _method_for_valvula2_actionOn() {
		// The on action sets valvle to 0 and the off action to 1; the procedures treat 1 as the
		// case where pressure keeps building.
		valvle = 0.0;
	}
	public void _method_for_valvula2_actionOff() {
		valvle = 1.0;
	}
	public void _method_for_reset_action() {
		_reset();
	}
	/**
	* The procedures
	*/

	public void _evolution2() {
		// Once T passes the service temperature the alert shows once, latched by x, and T is then
		// pinned to Tserv plus sin(t), at most one unit either side. Writing T here makes the ODE
		// see a changed state and reinitialize on its next step.
		if (T>Tserv) {
		if (x==0.0) {
		_alert("Ventana", "Warning", "Service temperature is already available");
		x=1.00;
		}
		// The ODE also advances t at rate 1, so every block here that adds dt moves time further
		// within the same step.
		t=t+dt;
		T=Tserv+sin(t);
		}

		if (Ca<1.0) {
		t=t+dt;
		Ca=Ca+((Ncell*(I/(2.0*Nfa))*R*T/(3.6*pow(10.0,6.0)))*dt);
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.5*R*T/(3.6*pow(10.0,6.0)))*dt);
		}

		// With valvle 0, once aux becomes 10 nothing below raises Ca, so Ca stays inside this band
		// and the dialog returns on each step until Continue or Open valve moves Ca out of it.
		if (Ca>1.0 &&Ca<1.02) {
		aux=10.0;
		Object[] opciones = {"Continue","Open valve","Cancel"};
		int eligio = JOptionPane.showOptionDialog(null, "Pressure tank has reached operation conditions\n What would you like to do?","Pressure check point",JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.QUESTION_MESSAGE,null,opciones,"Si");

		// Index 1 is the second button: Ca jumps to level (1.05), past the band, with valvle 0, so
		// Ca then holds while only CaOx keeps rising.
		if (eligio==1) {
		t=t+dt;
		z=0.0;
		valvle=0.0;
		Ca=level;
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.5*R*T/(3.6*pow(10.0,6.0)))*dt);
		}

		// Continue sets Ca to 1.04 and valvle to 1, so the growth block below carries Ca on toward
		// the second checkpoint.
		if (eligio==0) { // to continue
		z=0.0;
		Ca=1.04;
		valvle=1.0;
		}
		}

		//secuencia de colocar la llave del estanque de oxígeno
		if (valvle==1.0 && aux!=2.0) {// aux es la variable que controla el if cuando he superado 1.75bares
		// Below 1.0 with valvle 1 this adds to the growth block above, doubling the rate of Ca.
		t=t+dt;
		Ca=Ca+((Ncell*(I/(2.0*Nfa))*R*T/(3.6*pow(10.0,6.0)))*dt);
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.5*R*T/(3.6*pow(10.0,6.0)))*dt);
		}

		// With valvle 0 after the first checkpoint, Ca is held while CaOx still rises.
		if (valvle==0.0 && aux==10.0) {
		Ca=Ca;
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.5*R*T/(3.6*pow(10.0,6.0)))*dt);
		}

		// Second checkpoint, skipped once the power cut has set z. From 1.04, at about 1.87e-4 per
		// step, Ca arrives here after roughly 2460 steps.
		if(Ca>1.5 && Ca<1.52 && z==0.0)
		{
		Object[] opciones={"Continue","Open valve","Cancel"}; 
		int eligio=JOptionPane.showOptionDialog(null,"Pressure level has overcome recommended value\n What would you like to do?","Pressure check point (2)",JOptionPane.YES_NO_CANCEL_OPTION,
		JOptionPane.QUESTION_MESSAGE,null,opciones,"Si"); 
		if (eligio==1) //ABRIR
		{// está cerrado y se sigue cerrado
		// Setting Ca just under the band keeps the dialog from reappearing, and aux 0 selects the
		// draining branch below.
		Ca=1.49; 
		valvle=0.0;
		aux=0.0; 
		}
		else if (eligio==0) //CERRAR
		{// abre valvula
		// Setting Ca just above the band lets the growth block carry it on toward 1.75.
		Ca=1.53;
		valvle=1.0; 
		}

		}

		if(aux==0.0 && z==0.0)
		{
		// Drains at half the build rate, about 9.3e-5 per step with the figures above, while CaOx
		// gains a quarter. Once valvle returns to 1 below 0.8, aux is still 0, so this drain and
		// the full-rate growth both run, giving a net rise at half the build rate.
		Ca=Ca-((Ncell*(I*0.5/(2.0*Nfa))*R*T/(3.6*pow(10.0,6.0)))*dt);
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.25*R*T/(3.6*pow(10.0,6.0)))*dt);
		if(Ca<0.8){
		valvle=1.0;
		} 
		}

		//Electrical power control
		if(Ca>1.75){
		// Overpressure cut: Ca is clamped just under the limit, z marks the cut for the view, and
		// aux 2 stops the growth block and selects the fast drain below.
		z=1.0;
		_alert("Ventana","Warning procedure","Tank pressure is over safe conditions\n Electric power source will be unplugged");
		Ca=1.74;
		valvle=0.0;
		aux=2.0;
		}

		if(aux==2.0)
		{
		// Drains at twice the build rate, about 3.7e-4 per step. On the way down Ca lands inside
		// the 1.0 to 1.02 band, where the first checkpoint sets aux to 10 and this drain stops.
		Ca=Ca-((Ncell*(I*2.0/(2.0*Nfa))*R*T/(3.6*pow(10.0,6.0)))*dt);
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.000005*R*T/(3.6*pow(10.0,6.0)))*dt);
		if(Ca<0.9){
		valvle=1.0;
		} 
		}

	}

	/**
	 * Runs only while Ca is above 1.0 with valvle 0, moving tciclo through fixed windows that set
	 * the phase code w. The windows use strict bounds and are separate ifs, so tciclo advances
	 * only while inside a window and can cross into the next one within a single call. From
	 * 119.95, the first block gives 120.05; the second then sets w to 2 and gives 120.15. Past
	 * 2755 no window matches, so tciclo stops and w keeps its last value.
	 */
	public void _evolution3() {

		//control de flujo de las válvulas;
		if(Ca>1.0 && valvle==0.0){
		if (tciclo<120.0){ //cond 1: abre válvula de entrada
		w=1.0;
		tciclo=tciclo+dt;
		}
		if (tciclo>120.0&&tciclo<125.0){// cond 2: estabilización porque cierra válvula de entrada
		w=2.0;
		tciclo=tciclo+dt;
		}
		if (tciclo>125.0&&tciclo<475.0 ){ //cond 3: purgado porque está abierta válvula de salida.
		w=3.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>475.0&&tciclo<595.0 ){ //cond 4: vuelta "normal" , TODAS LAS VALVULAS ESTAN CERRADAS
		w=2.0;
		tciclo=tciclo+dt;
		}

		if(tciclo>595.0&&tciclo<600.0 ){ //cond 5 : estabilizacion y abre válvula de entrada
		w=1.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>600.0&&tciclo<1075.0 ){//cond 6: VUELTA "NORMAL", TODAS LAS VALVULAS ESTAN CERRADAS
		w=0.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>1075.0&&tciclo<1675.0 ){//cond 7: abre válvula de entrada
		w=1.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>1675.0&&tciclo<1680.0 ){ //cond 8
		w=2.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>1680.0&&tciclo<2155.0 ){ //cond 9: proceso purgado TODO ABIERTO
		w=3.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>2155.0&&tciclo<2275.0 ){ //cond 10 : VUELTA "NORMAL",TODAS LAS VALVULAS ESTAN CERRADAS
		w=2.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>2275.0&&tciclo<2280.0 ){//cond 11 abre válvula
		w=1.0;
		tciclo=tciclo+dt;
		}
		if(tciclo>2280.0&&tciclo<2755.0 ){//cond 12: VUELTA "NORMAL",TODAS LAS VÁLVULAS ESTAN CERRADAS 
		w=0.0;
		tciclo=tciclo+dt;
		}
		}
	}

	public void _evolution4() {
		t=t+dt;

		// CaPlot grows at the full build rate whatever the valve state or aux, so it keeps rising
		// while Ca is held or drained.
		CaPlot=CaPlot+((Ncell*(I/(2.0*Nfa))*R*T/(3.6*pow(10.0,6.0)))*dt);

		// When CaOx passes 1.0 it restarts from a single half-rate increment instead of zero.
		if(CaOx>1.0){
		CaOx=0.0;
		t=t+dt;
		CaOx=CaOx+((Ncell*(I/(2.0*Nfa))*0.5*R*T/(3.6*pow(10.0,6.0)))*dt);
		}

	}

	public void _evolution5() {
		// Ca exactly 1.0, or a valvle other than 0 or 1, leaves both colours unchanged.
		if(Ca<1.0){
		color2=Color.green;
		color3=Color.gray; }

		if(Ca>1.0)
		{
		if(valvle==0.0)
		{
		color2=Color.gray; 
		color3=Color.green;
		}

		if(valvle==1.0)
		{
		color2=Color.green;
		color3=Color.gray;
		}
		}
	}

	public void _evolution6() {

		// The increment has no dt factor: with Ncell 15, I 1000, T 293 and ph 0.0899 it is about
		// 0.0015 per call, so Vh passes 19 after roughly 12600 calls. After the power cut it
		// shrinks by a factor of 0.00001.
		if(Vh<19.0){
		if(aux!=2.0)
		{
		t=t+dt; 
		Vh=Vh+((Ncell*(I/(2.0*Nfa))*R*T*ph*18.0/(7.2*pow(10.0,6.0))));
		}
		if(aux==2.0) //secuencia de falla
		{
		t=t+dt; 
		Vh=Vh+((Ncell*0.00001*(I/(2.0*Nfa))*R*T*ph*18.0/(7.2*pow(10.0,6.0))));
		}
		}

		if(Vh>19.0){
		// Yes zeroes Vh and No resets the model; closing the dialog leaves Vh above 19, so the
		// question returns on the next step.
		int opcion = JOptionPane.showConfirmDialog( null, "Do you want to keep running current simulation?", "Water tank is empty", JOptionPane.YES_NO_OPTION);
		if( opcion == JOptionPane.YES_OPTION ){Vh=0.0;} //continua la simulación
		if( opcion == JOptionPane.NO_OPTION ){_reset();}
		}

	}

	public void _constraints1() {
		Pr=Ncell*(I/(2.0*Nfa))*R*T/1000.0;
		Ncell=(Prd*1000.0)/((I/(2.0*Nfa))*R*Tserv);
		m=Ncell/2.0;

		// aux 10 matches none of these cases, so Pot keeps its last value.
		if(aux==1.0){
		Pot=1.9*Ncell*I*0.001;
		}
		if(aux==0.0){
		Pot=1.9*Ncell*I*0.5*0.001;
		}
		if(aux==2.0){
		Pot=0.0;
		}

	}

	public double _method_for_Vh_y() {
		 // Equals 20 at the start and drops to 1 when Vh reaches 19.
		 return 20.0-Vh;
	}

	public String _method_for_Panel_TRmessage() {
		 return "tciclo="+_format(tciclo,"0.00");
	}

	public double _method_for_Hidrogeno_Producido_level() {
		 return Ca*0.5;
	}

	public double _method_for_Agua_consumida2_level() {
		 // Gives 0.2 at the start and 0.01 when Vh reaches 19.
		 return (20.0-Vh)/100.0;
	}

	public boolean _method_for_tuberia_filled() {
		 // The fill flags below combine w with valvle 0. The initial w of 6 fails every one of
		 // these tests, so all of them stay false until the valve cycle first sets w.
		 return w<2.0 && valvle==0.0;
	}

	public boolean _method_for_tuberiasup_filled() {
		 return w>1.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_re1_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_re2_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_re3_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_re4a_drawingFill() {
		 return w<2.0 && valvle==0.0;
	}

	public boolean _method_for_re5bajo_drawingFill() {
		 return w<1.0 && valvle==0.0;
	}

	public boolean _method_for_re6bajo_drawingFill() {
		 return w>2.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_entrada_drawingFill() {
		 return w>1.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_entrada2_drawingFill() {
		 return w<2.0 && valvle==0.0;
	}

	public boolean _method_for_re4b_drawingFill() {
		 return w>1.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_tub2_drawingFill() {
		 return w>1.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_tub4_drawingFill() {
		 return w>1.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_re5_drawingFill() {
		 return w<2.0 && valvle==0.0;
	}

	public boolean _method_for_Re6_drawingFill() {
		 return w>1.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_tub3_drawingFill() {
		 return w<2.0 && valvle==0.0;
	}

	public boolean _method_for_tub5_drawingFill() {
		 return w<2.0 && valvle==0.0;
	}

	public boolean _method_for_escapeA_drawingFill() {
		 return w<1.0 && valvle==0.0;
	}

	public boolean _method_for_escapeB_drawingFill() {
		 return w>2.0 && w<5.0 && valvle==0.0;
	}

	public boolean _method_for_escape_drawingFill() {
		 // True only in phases 0 and 3, and only while valvle is 0.
		 return w==0.0 && valvle==0.0 || w==3.0 && valvle==0.0;
	}

	public double _method_for_oxigeno_Producido_level() {
		 return CaOx*0.5;
	}

	public String _method_for_NivelH20_text() {
		 return "V = "+_format(20.0-Vh,"0.00 l");
	}

	public String _method_for_Nivel_H_text() {
		 return " "+_format(Ca,"0.0%");
	}

	public String _method_for_Nivel_O_text() {
		 return " "+_format(CaOx,"0.0%");
	}

	public String _method_for_Pot_text() {
		 return "P = "+_format(Pot,"0.00 kW");
	}

	public boolean _method_for_LED1_drawingFill() {
		 return _isPaused();
	}

	public boolean _method_for_LED2_drawingFill() {
		 return _isPlaying();
	}

	public boolean _method_for_LED3_drawingFill() {
		 return _isPlaying();
	}

	public boolean _method_for_alerta_drawingFill() {
		 // z becomes 1 only at the overpressure cut.
		 return z==1.0;
	}

	public boolean _method_for_nube_visible() {
		 return z==1.0;
	}

	public String _method_for_Presion_text() {
		 // Shows Ca/0.05, so Ca 1.0 gives 20 and the 1.75 cut-off gives 35.
		 return "P = "+_format(Ca/0.05,"0.00 bar");
	}

	public boolean _method_for_nube2_visible() {
		 return w==0.0 && valvle==0.0 || w==3.0 && valvle==0.0;
	}

	public boolean _method_for_aliment1_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_aliment2_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_exh1_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_exh2_drawingFill() {
		 return w<5.0 && valvle==0.0;
	}

	public boolean _method_for_valvula2_visible() {
		 // The valve control appears only above 1.0, where the procedures use the valvle it
		 // toggles.
		 return Ca>1.0;
	}

	public double I = 1000.0;
	public double t = 0.0;
	public double dt = 0.1;
	public double Cp = 0.715;
	public double m = 30.0;
	public double Ncell = 15.0;
	public double T = 293.0;
	public double Pr = 0.0;
	public double Nfa = 26.81;
	public double R = 0.082;
	public double Ca = 0.0;
	public double ph = 0.0899;
	public double Vh = 0.0;
	/**
	 * Only 0 and 1 are ever assigned; the procedures compare with ==, so any other value would
	 * match no branch.
	 */
	public double valvle = 0.0;
	public double CaPlot = 0.0;
	public double Nteocel = 0.0;
	public double Prd = 5.0;
	public double Tserv = 353.0;
	/**
	 * Phase code written by the valve cycle; the start value 6 lies outside every code the cycle
	 * sets.
	 */
	public double w = 6.0;
	public double tciclo = 0.0;
	/**
	 * Latch so that the service-temperature alert shows only once per reset.
	 */
	public double x = 0.0;
	/**
	 * Value Ca jumps to when the first checkpoint's second option is chosen.
	 */
	public double level = 1.05;
	/**
	 * Pressure mode read by the procedures and by the constraints, which derive Pot from it.
	 */
	public double aux = 1.0;
	public double Pmodif = 0.0;
	public double Pot = 0.0;
	public double CaOx = 0.0;
	public Object color1 = Color.green;
	public Object color2 = Color.black;
	public Object color3 = Color.black;
	/**
	 * Set to 1 at the overpressure cut; it turns off the second checkpoint and the half-rate
	 * drain.
	 */
	public double z = 0.0;

	/**
	 * Toggled by _setPageEnabled and read by _stepModel and _updateModel; _resetModel sets all of
	 * them back to true.
	 */
	private boolean _isEnabled_evolution1=true;   // E. Diferenciales
	private boolean _isEnabled_evolution2=true;   // Tanque Hidrogeno
	private boolean _isEnabled_evolution3=true;   // PSA
	private boolean _isEnabled_evolution4=true;   // Oxigeno
	private boolean _isEnabled_evolution5=true;   // LED
	private boolean _isEnabled_evolution6=true;   // Tanque Agua
	private boolean _isEnabled_constraints1=true;   // Página RelFijas

	private _ODE_evolution1 _ODEi_evolution1;

	/**
	* Enables or disables a page given its name
	*/
	public void _setPageEnabled(String pageName,boolean value) {
		// Names are tested one by one without else, so only an unmatched name reaches the warning.
		// Toggling the ODE page also schedules a solver reinitialize, so it restarts from the
		// current T and t.
		boolean found = false;
		if("E. Diferenciales".equals(pageName)) { found = true; 
				_isEnabled_evolution1 = value;
				_automaticResetSolvers();
		}
		if("Tanque Hidrogeno".equals(pageName)) { found = true; 
				_isEnabled_evolution2 = value;
		}
		if("PSA".equals(pageName)) { found = true; 
				_isEnabled_evolution3 = value;
		}
		if("Oxigeno".equals(pageName)) { found = true; 
				_isEnabled_evolution4 = value;
		}
		if("LED".equals(pageName)) { found = true; 
				_isEnabled_evolution5 = value;
		}
		if("Tanque Agua".equals(pageName)) { found = true; 
				_isEnabled_evolution6 = value;
		}
		if("Página RelFijas".equals(pageName)) { found = true; 
				_isEnabled_constraints1 = value;
		}
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * Adapts T and t to the solver: state slot 0 is T and slot 1 is t. Values are pushed from the
	 * fields before each step and copied back after it.
	 */
	private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy,ZenoEffectListener {
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double __state[] = null;
		private boolean __ignoreErrors = false;
		/**
		 * Three pending actions: full setup, a reinitialize from the pushed state, and a
		 * user-requested reinitialize that takes precedence over it.
		 */
		private boolean __mustInitialize  = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize  = true;


		/**
		 * Starts with Euler-Richardson and registers under the page name that _setPageEnabled
		 * uses, so a new instance replaces the old one in the table.
		 */
		_ODE_evolution1() {
			__solverClass = EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("E. Diferenciales", this);
		}

		/**
		* Returns the internal solver
		*/
		public InterpolatorEventSolver getEventSolver() { return __eventSolver; }

		/**
		* Sets the solver class
		*/
		public void setSolverClass(Class<?> _solverClass) {
			__solverClass = _solverClass;
			__instantiateSolver();
		}

		/**
		* Sets the solver class
		*/
		public String setSolverClass(String _solverClass) {
			// Matching is by lowercase substring in a fixed order: Euler-Richardson gives
			// rk.EulerRichardson, plain Euler gives rk.Euler, Dormand-Prince 8 gives rk.Dopri853
			// and Fehlberg 7(8) gives rk.Fehlberg78. A failed class load prints the trace but the
			// name is still returned.
			String fullName = "org.opensourcephysics.numerics.ode_solvers.";
			String _theClassName;
			_solverClass = _solverClass.trim();
			_solverClass = _solverClass.toLowerCase();
			if(_solverClass.indexOf("euler")>=0) { if(_solverClass.indexOf("rich")>=0) { _theClassName = fullName + "rk.EulerRichardson"; } else _theClassName = fullName + "rk.Euler"; }
			else if(_solverClass.indexOf("verlet")>=0) { _theClassName = fullName + "symplectic.VelocityVerlet"; }
			else if(_solverClass.indexOf("runge")>=0) { _theClassName = fullName + "rk.RK4"; }
			else if(_solverClass.indexOf("rk4")>=0) { _theClassName = fullName + "rk.RK4"; }
			else if(_solverClass.indexOf("boga")>=0) { _theClassName = fullName + "rk.BogackiShampine23"; }
			else if(_solverClass.indexOf("cash")>=0) { _theClassName = fullName + "rk.CashKarp45"; }
			else if(_solverClass.indexOf("fehl")>=0) { if(_solverClass.indexOf("7")>=0) { _theClassName = fullName + "rk.Fehlberg78"; } else _theClassName = fullName + "rk.Fehlberg8"; }
			else if(_solverClass.indexOf("dorm")>=0 || _solverClass.indexOf("dopri")>=0) { if(_solverClass.indexOf("8")>=0) { _theClassName = fullName + "rk.Dopri853"; } else _theClassName = fullName + "rk.Dopri5"; }
			else if(_solverClass.indexOf("radau")>=0) { _theClassName = fullName + "rk.Radau5"; }
			else {
				System.err.println("There is no solver with this name "+_solverClass);
				return null;
			}
			try { setSolverClass(Class.forName(_theClassName)); }
			catch(Exception exc) { exc.printStackTrace(); }
			return _theClassName;
		}

		/**
		* Used internally to instantiate the solver
		*/
		private void __instantiateSolver() {
			// A new zero array is created, so pushing T and t flags a reinitialize whenever either
			// is non-zero. The event solver wraps the new engine, and full setup is redone on the
			// next step.
			__state = new double[2];
			__pushState();
			try {
				__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
			}
			catch(Exception exc) { exc.printStackTrace(); }
			__eventSolver = new InterpolatorEventSolver(__solver,this);
			__mustInitialize = true;
		}

		/**
		* Sets the enabled status of this solver
		*/
		public void setEnabled(boolean status) { __isEnabled = status; }

		/**
		* Gets the current value of the independent variable
		*/
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

		/**
		* Gets the suggested internal step size for the ODE solver
		*/
		public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }

		/**
		* Tells if the solver computes first the velocity, then the acceleration; or viceversa
		* A true value tells that acceleration does not depend on velocity, and therefore it must be computed first
		* @return boolean
		*/
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}

		/**
		* Initializes the solver
		*/
		public void initializeSolver() {
			// Clears any events and registers this object for Zeno notifications; the step-size
			// and tolerance settings are applied again on every step.
			__pushState();
			__eventSolver.initialize(0.1);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.removeAllEvents();
			__eventSolver.addZenoEffectListener(this);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1.0E-5,1.0E-5);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		* Used internally to set the initial conditions in a state array
		*/
		private void __pushState() {
			int i = 0;
			// Compares before writing, so only a change made outside the solver forces a
			// reinitialize. _evolution4 adds dt to t on every call, so while that page is enabled
			// this flag is set on every step.
			if(__state[i]!=T) __mustReinitialize = true;
			__state[i++] = T;
			if(__state[i]!=t) __mustReinitialize = true;
			__state[i++] = t;
		}

		/**
		* Called from outside to explicitly reset the solver
		*/
		public void resetSolver() { __mustUserReinitialize = true; }

		/**
		* Automatic reset of the solver (only by this or related ODE´s)
		*/
		public void automaticResetSolver() { __mustReinitialize = true; }

		/**
		* Presents an error dialog with an option to continue ignoring future errors
		*/
		private void __errorAction() {
			// After Yes, later errors are skipped without printing or asking.
			if(__ignoreErrors) return; // Do nothing
			System.err.println(__eventSolver.getErrorMessage());
			int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if(result==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if(result==JOptionPane.CANCEL_OPTION) _pause();
			// Any answer flags a reinitialize, so the next step restarts from the current fields.
			__mustReinitialize = true;
		}

		/**
		* Advance one full step or only one internal step, as indicated by _maximumStep()
		*/
		public double step() { return __privateStep(false); }
		/**
		* Advance one step exactly
		*/
		public double solverStep() { return __privateStep(true); }
		private double __privateStep(boolean _maximumStep) {
			// A disabled ODE returns 0 and leaves T and t untouched.
			if(!__isEnabled) return 0;
			if(__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(0.1);
			__eventSolver.setInternalStepSize(0.1);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1.0E-5,1.0E-5);
			__pushState();
			double timeStepped = 0;
			// A user reinitialize clears both flags; otherwise a pending automatic one is applied.
			if(__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			}
			else if(__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			}
			if(_maximumStep) timeStepped = __eventSolver.maxStep();
			else timeStepped = __eventSolver.step();
			int i = 0;
			// The solver advances __state in place, and the new values are copied back into the
			// fields that the procedures read next.
			T = __state[i++];
			t = __state[i++];
			if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return timeStepped;
		}

		/**
		* Gets the state of this ODE
		*/
		public double[] getState() { return __state; }

		/**
		* Used in the differential equations. Gets the rate array for a given state array
		*/
		public void getRate(double _state[], double _rate[]) {
				// The last slot is cleared first and then overwritten by the t rate, since the
				// state holds exactly T and t.
				_rate[_rate.length-1] = 0;
			int i = 0;
			// These locals shadow the fields, so the rate uses the solver's trial state, while I,
			// Cp and m come from the model.
			double T = _state[i++]; /* T */
			double t = _state[i++]; /* t */
			i = 0;
			// dT/dt = (I^2*8e-9*T^2 - 1.3e-4*T + 0.055)/(1000*Cp*m). With I 1000, T 293, Cp 0.715
			// and m 30 the numerator is about 686.8 and the denominator 21450, so T rises about
			// 0.032 per unit of t; with m about 4.63 from the constraints the rate is about 0.21.
			_rate[i++] = ((I*I*(8*pow(10,-9))*(T*T) - 1.3*pow(10,-4)*T + (0.055))/(1000*Cp*m));
			_rate[i++] = 1.0;
		}

		/**
		* Called by the solver to notify that a ZenoEffect event has altered some state variables
		* @return boolean true if the state array must be reinitialized
		*/
		public boolean zenoEffectAction(Object eventSource, double[] _state) {
			// Copies the state into the fields and writes it back unchanged; returning true makes
			// the solver reinitialize from it.
			int i = 0;
			T = _state[i++]; /* T */
			t = _state[i++]; /* t */
				// After modifying the state, the state array must be updated from the values of the variables
			i = 0;
			_state[i++] = T;
			_state[i++] = t;
			return true; // return true after modifying a state array
		}
	}

}
