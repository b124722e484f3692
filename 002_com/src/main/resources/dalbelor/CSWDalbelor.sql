-- The tables of the listeners br.com.dalbelor.CswContextListener and CswSessionListener: locks
-- held by an HTTP session, each user's count of open sessions, and each login's session.
create schema if not exists Utils;
create schema if not exists Menu;
create table if not exists Utils.LockTable (ID bigint auto_increment primary key, sessao varchar(100));
create table if not exists Menu.Usuario (ID bigint auto_increment primary key, numSecAtual int);
create table if not exists Menu.UsuarioLog (ID bigint auto_increment primary key, sessao varchar(100), idUsuario bigint, dataHoraSaida timestamp);
