/**
 * Declares this module's dependencies: the xBSL compiler, API and language model, the treesql
 * parser and language, the datalayer type modules, and Dagger with javax.inject. It re-exports the
 * annotations, types and common utility modules to its readers through requires transitive.
 */
module com.e1c.g5rt.appengine.treesql.xbsl.compiletime {
    requires transitive com.e1c.annotations;
    requires com.e1c.g5i18n;
    requires com.e1c.g5rt.appengine.core.bsl.compiletime;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.mdd.model;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
    requires com.e1c.g5rt.appengine.core.rtmetadata.types;
    requires com.e1c.g5rt.appengine.treesql.xbsl.common;
    requires com.e1c.g5rt.appliedobjects.text.common;
    requires com.e1c.g5rt.serialization;
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5rt.xbsl.compiler;
    requires com.e1c.g5rt.xbsl.language.model;
    requires com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.mogen.rtlib;
    requires com.e1c.g5rt.xbsl.utils;
    requires dagger;
    requires datalayer.misc;
    requires datalayer.typemirrors;
    requires datalayer.typemirrors.g5;
    requires datalayer.types;
    requires datalayer.views;
    requires javax.inject;
    requires kotlin.stdlib;
    requires org.eclipse.emf.common;
    requires treesql.lang;
    requires treesql.parser;
    requires treesql.parser.api;

    // Only the component, internal and metaobjects packages are exported; any other package of
    // this module stays inaccessible to other modules.
    exports com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component;
    exports com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal;
    exports com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;
}
