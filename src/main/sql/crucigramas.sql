-- The player's database as first installed: the older model that main._volcarsoluciones reads
-- and main._cambiosmodelodatos upgrades on the first start.
CREATE TABLE [DatAplicacion] ([Version] VARCHAR2(10) Not Null);
INSERT INTO [DatAplicacion] VALUES ('0.0.0');
CREATE TABLE [Soluciones] ([ID] Int Not Null, [Titulo] VARCHAR2(100) Not Null, [Accedido] VARCHAR2(10), [ESTADO] Int Not Null Default 0);
CREATE TABLE [DatSoluciones] ([IDSolucion] Int Not Null, [FILA] Int Not Null, [COLUMNA] Int Not Null, [PALABRA] VARCHAR2(20) Not Null, [SENTIDO] Int Not Null);
CREATE TABLE [DatIntentos] ([IDSolucion] Int Not Null, [FILA] Int Not Null, [COLUMNA] Int Not Null, [LETRA] Char(1));
CREATE TABLE [Mensajes] ([ID] Int Not Null, [Texto] VARCHAR2(200) Not Null);
CREATE TABLE [LEMARIO] ([Palabra] TEXT Not Null, [Def1] TEXT Not Null);
